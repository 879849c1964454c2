/*
 * Shows a centered popup with confirm and cancel views; cancel just dismisses, while confirm
 * dismisses first and then calls the Callback, if one was given.
 */
package com.mm.common.dialog;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.mm.common.R;

public class VideoCardDialog extends CenterPopupView {


    public interface Callback {
        void onConfirm();
    }

    private Callback callback;
    private View tvConfirm;
    private View tvCancel;

    public VideoCardDialog(Context context, Callback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.home_dlg_video_card;
    }

    @Override
    protected int getMaxWidth() {
        // Caps width at 78% of the window width, truncated to int: a 1080 px window gives 842 px.
        return (int) (XPopupUtils.getWindowWidth(getContext()) * .78f);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvConfirm = findViewById(R.id.tvConfirm);
        tvCancel = findViewById(R.id.tvCancel);
        tvCancel.setOnClickListener(view -> dismiss());
        // dismissWith runs its task after the popup is dismissed, so onConfirm runs with the
        // dialog already gone; a null callback is skipped.
        tvConfirm.setOnClickListener(view -> dismissWith(() -> {
            if (callback != null) {
                callback.onConfirm();
            }
        }));
    }
}
