package com.mm.pay.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mm.pay.R;

public class NobleExplainActivity_ViewBinding<T extends NobleExplainActivity> implements Unbinder {

    protected T target ;

    private View viewTopBack;

    private View viewTvRight;

    public NobleExplainActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target ;

        DebouncingOnClickListener click = new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        };
        viewTopBack = finder.findRequiredView(source,R.id.iv_topback, "method 'onViewClicked'");
        viewTopBack.setOnClickListener(click);
        viewTvRight = finder.findRequiredView(source,R.id.tv_right, "method 'onViewClicked'");
        viewTvRight.setOnClickListener(click);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        viewTopBack.setOnClickListener(null);
        viewTopBack = null ;
        viewTvRight.setOnClickListener(null);
        viewTvRight = null ;

        this.target = null;
    }
}
