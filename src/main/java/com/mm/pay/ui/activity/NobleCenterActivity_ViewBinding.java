/*
 * Binds the NobleCenterActivity's pager, indicator, text views and pay row into the target's
 * fields and sends clicks from four views to target.onViewClicked through debouncing listeners.
 * The constructor looks up every view as required, and unbind undoes all of it. Each view that
 * gets a listener is also kept in a private field so that unbind can detach the listener. unbind
 * must run at most once, because a second call finds target null and throws.
 */
package com.mm.pay.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mm.pay.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class NobleCenterActivity_ViewBinding<T extends NobleCenterActivity> implements Unbinder {

    /**
     * Set by the constructor and nulled by unbind; a null value means the bindings are already
     * cleared.
     */
    protected T target ;

    /**
     * Kept only so unbind can remove this view's click listener, since the target's field for the
     * same view is nulled first.
     */
    private View viewTvPay;

    private View viewRlPay;

    private View viewTopBack;

    private View viewTvRight;

    public NobleCenterActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target ;
        target.magicIndicator = finder.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.vpPricecontent = finder.findRequiredViewAsType(source, R.id.vp_pricecontent, "field 'vpPricecontent'", ViewPager.class);

        // This single lookup serves both the tv_pay field and the click handler, so the view is
        // cast for the field and reused for the listener.
        View payView = finder.findRequiredView(source, R.id.tv_pay, "field 'tv_pay' and method 'onViewClicked'");
        target.tv_pay = finder.castView(payView, R.id.tv_pay, "field 'tv_pay'", TextView.class);
        viewTvPay = payView;
        payView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        target.tv_pay_name = finder.findRequiredViewAsType(source, R.id.tv_pay_name, "field 'tv_pay_name'", TextView.class);
        target.tv_time = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);

        View rlPayView = finder.findRequiredView(source, R.id.rl_pay, "field 'rl_pay' and method 'onViewClicked'");
        // Stored as a plain View, so no cast is done, unlike tv_pay.
        target.rl_pay = rlPayView ;
        viewRlPay = rlPayView;
        rlPayView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        // The back arrow has only a click binding and no field on the target, so only this class
        // holds a reference to it.
        viewTopBack = finder.findRequiredView(source, R.id.iv_topback, "method 'onViewClicked'");

        viewTopBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        viewTvRight = finder.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
        viewTvRight.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target ;
        // A second unbind fails here instead of dereferencing views that were already nulled.
        if(target == null) throw new IllegalStateException("Bindings already cleared.") ;

        target.magicIndicator = null ;
        target.vpPricecontent = null ;
        target.tv_pay = null ;
        target.tv_pay_name = null ;
        target.tv_time = null ;
        target.rl_pay = null ;

        // Detaching each listener drops its reference to target, which the anonymous listener
        // holds, before the view references are released.
        viewTvPay.setOnClickListener(null);
        viewTvPay = null ;
        viewRlPay.setOnClickListener(null);
        viewRlPay = null ;
        viewTopBack.setOnClickListener(null);
        viewTopBack = null ;
        viewTvRight.setOnClickListener(null);
        viewTvRight = null ;

        this.target = null ;
    }
}
