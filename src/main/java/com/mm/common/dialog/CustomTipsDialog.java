package com.mm.common.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mm.common.R;
import com.mm.framework.widget.CommonDialog;

import butterknife.ButterKnife;

/** Tips: TYPE_02 title, text, confirm, cancel; TYPE_03 title, one button; TYPE_06 title, text, confirm. */
public class CustomTipsDialog extends CommonDialog {
    public static final int TYPE_02 = 2;
    public static final int TYPE_03 = 3;
    public static final int TYPE_06 = 6;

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

    private final int type;
    private final String title;
    private final String content;
    private final Runnable onCommit;

    public CustomTipsDialog(Context context, int type, String title, String content, Runnable onCommit) {
        super(context);
        this.type = type;
        this.title = title;
        this.content = content;
        this.onCommit = onCommit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.common_dialog_custom_tips);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        ll02.setVisibility(type == TYPE_02 ? View.VISIBLE : View.GONE);
        rl03.setVisibility(type == TYPE_03 ? View.VISIBLE : View.GONE);
        ll06.setVisibility(type == TYPE_06 ? View.VISIBLE : View.GONE);
        tv_title.setText(title);
        tv_content.setText(content);
        tv_title03.setText(title);
        tv_title06.setText(title);
        tv_content06.setText(content);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }

    void onViewClicked(View view) {
        dismiss();
        int id = view.getId();
        if (onCommit != null && (id == R.id.tv_commit || id == R.id.tv_commit03 || id == R.id.tv_commit06)) {
            onCommit.run();
        }
    }
}
