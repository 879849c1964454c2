/*
 * Base for dialogs built from one layout. onCreate sets that layout, binds the fields with
 * ButterKnife and then calls initView, so subclasses can use their bound views there. All three
 * hooks are empty by default.
 */
package com.mm.common.dialog;

import android.content.Context;
import android.os.Bundle;

import com.mm.framework.widget.CommonDialog;

import butterknife.ButterKnife;

/** A CommonDialog that shows its layout, binds it with ButterKnife, then runs initView. */
public abstract class BoundDialog extends CommonDialog {
    private final int layout;

    public BoundDialog(Context context, int layout) {
        super(context);
        this.layout = layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before ButterKnife.bind so that the views it looks up exist.
        setContentView(layout);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }
}
