/*
 * A tip dialog on the custom tips layout. Once the views are bound it puts the given title into
 * tv_title03, and any click routed to onViewClicked dismisses it.
 */
package com.mm.common.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mm.common.R;

/** A tip: its title and one button (rl03); every button closes it. */
public class CustomTipsDialog extends BoundDialog {
    ImageView iv;
    ImageView iv06;
    ImageView iv_close;
    ImageView rl_iv03;
    TextView tv_title;
    TextView tv_title03;
    TextView tv_title06;
    TextView tv_content06;
    TextView tv_commit06;
    TextView tv_content;
    TextView tv_commit;
    TextView tv_commit1;
    LinearLayout ll02;
    LinearLayout ll06;
    RelativeLayout rl03;

    private final String title;

    public CustomTipsDialog(Context context, String title) {
        super(context, R.layout.common_dialog_custom_tips);
        this.title = title;
    }

    @Override
    protected void initView() {
        // This is called from BoundDialog.onCreate after binding, so tv_title03 is already set
        // here.
        tv_title03.setText(title);
    }

    void onViewClicked(View view) {
        // The clicked view is not checked, so every click that is routed here closes the dialog.
        dismiss();
    }
}
