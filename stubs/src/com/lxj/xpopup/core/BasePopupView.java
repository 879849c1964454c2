// Stand-in for the library XPopup (com.lxj.xpopup): a popup view shown in a dialog; its layout is
// inflated and onCreate runs once before the first show.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    private boolean destroyOnDismiss;
    private boolean dismissOnBackPressed = true;
    private boolean dismissOnTouchOutside = true;
    private boolean created;
    private Dialog dialog;
    private Runnable afterDismiss;

    public BasePopupView(Context context) {
        super(context);
    }

    public void setOptions(boolean destroyOnDismiss, boolean dismissOnBackPressed, boolean dismissOnTouchOutside) {
        this.destroyOnDismiss = destroyOnDismiss;
        this.dismissOnBackPressed = dismissOnBackPressed;
        this.dismissOnTouchOutside = dismissOnTouchOutside;
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected int getMaxWidth() {
        return 0;
    }

    /** Puts the popup's own layout in place; called once before onCreate. */
    protected abstract void initPopupContent();

    protected void onCreate() {
    }

    /**
     * Unlike XPopup, the popup appears at once in a plain dialog, with no show or dismiss
     * animation and no shadow backdrop.
     */
    public BasePopupView show() {
        if (!created) {
            initPopupContent();
            onCreate();
            created = true;
        }
        if (dialog == null) {
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
            dialog.setContentView(this);
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.setOnDismissListener(d -> onDismissed());
        }
        dialog.setCancelable(dismissOnBackPressed);
        dialog.setCanceledOnTouchOutside(dismissOnTouchOutside);
        dialog.show();
        return this;
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    /** Dismisses, then runs the action once the popup is gone. */
    public void dismissWith(Runnable action) {
        afterDismiss = action;
        dismiss();
    }

    private void onDismissed() {
        if (destroyOnDismiss) {
            removeAllViews();
            created = false;
            dialog = null;
        }
        Runnable action = afterDismiss;
        afterDismiss = null;
        if (action != null) action.run();
    }
}
