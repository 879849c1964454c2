package com.mm.framework.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

/** Base dialog without a title; subclasses set their layout and run initView, initData, initListener. */
public abstract class CommonDialog extends Dialog {

    public CommonDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initListener();
}
