/*
 * A centered popup that shows a notice text with cancel and confirm buttons. Either button
 * dismisses the popup and then passes the tapped view to the caller's listener, which can tell the
 * buttons apart by id.
 */
package com.mm.mine.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.mm.mine.R;

public class ShareNoticeDlg extends CenterPopupView {
    private final String notice;
    private final View.OnClickListener listener;

    public ShareNoticeDlg(Context context, String notice, View.OnClickListener listener) {
        super(context);
        this.notice = notice;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.mine_dlg_share_notice;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_notice)).setText(notice);
        // The listener runs only after the dismiss finishes, so work it starts does not overlap
        // the closing popup.
        View.OnClickListener click = view -> dismissWith(() -> listener.onClick(view));
        findViewById(R.id.tvCancel).setOnClickListener(click);
        findViewById(R.id.tvConfirm).setOnClickListener(click);
    }
}
