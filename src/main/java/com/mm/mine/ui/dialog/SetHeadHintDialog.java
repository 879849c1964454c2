/*
 * Shows a bottom-docked, full-width hint dialog with one confirm button, and leaves what
 * confirming does to the abstract onClik that each subclass supplies. onCreate sets the layout and
 * makes the window background transparent. It lets back presses and outside touches cancel the
 * dialog, sizes the window, then runs view, data and listener setup in that order.
 */
package com.mm.mine.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mm.framework.utils.CommonUtils;
import com.mm.framework.widget.CommonDialog;
import com.mm.mine.R;

public abstract class SetHeadHintDialog extends CommonDialog {


    private TextView tv_confirm;

    public SetHeadHintDialog(@NonNull Context context) {
        super(context);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so the base class's setup runs with this
        // content already attached.
        setContentView(R.layout.app_layout_set_head_hint);
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setBackgroundDrawableResource(android.R.color.transparent);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        initRootViewParams(window);
        // initView must run before initListener, because the listener is attached to tv_confirm,
        // which stays null until initView looks it up.
        initView();
        initData();
        initListener();
    }

    // Docks the dialog at the bottom, full screen width, wrapping its content height
    private void initRootViewParams(Window window) {
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = CommonUtils.getScreenWidth();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    @Override
    protected void initView() {
        tv_confirm = findViewById(R.id.tv_confirm);
    }

    @Override
    protected void initListener() {
        tv_confirm.setOnClickListener(view -> {
            // The dialog is dismissed before the subclass callback, so by the time onClik runs
            // this dialog is already closed.
            dismiss();
            onClik();
        });
    }

    public abstract void onClik();


    @Override
    protected void initData() {

    }
}
