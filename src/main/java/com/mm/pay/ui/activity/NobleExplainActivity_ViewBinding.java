/*
 * Wires the back arrow and right-hand title view of NobleExplainActivity to target.onViewClicked
 * through debouncing listeners and sets no fields on the target. unbind removes both listeners and
 * must be called only once.
 */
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

        // Both lookups are required, so a layout without either id fails here during construction.
        viewTopBack = finder.findRequiredView(source,R.id.iv_topback, "method 'onViewClicked'");
        viewTopBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        viewTvRight = finder.findRequiredView(source,R.id.tv_right, "method 'onViewClicked'");
        viewTvRight.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Calling unbind again throws, because target was nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        viewTopBack.setOnClickListener(null);
        viewTopBack = null ;
        viewTvRight.setOnClickListener(null);
        viewTvRight = null ;

        this.target = null;
    }
}
