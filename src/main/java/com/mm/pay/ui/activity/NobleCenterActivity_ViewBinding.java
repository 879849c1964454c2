package com.mm.pay.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mm.pay.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import java.util.ArrayList;
import java.util.List;

public class NobleCenterActivity_ViewBinding<T extends NobleCenterActivity> implements Unbinder {

    protected T target ;

    private final List<View> clickViews = new ArrayList<>();

    public NobleCenterActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target ;
        target.magicIndicator = finder.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.vpPricecontent = finder.findRequiredViewAsType(source, R.id.vp_pricecontent, "field 'vpPricecontent'", ViewPager.class);

        View payView = finder.findRequiredView(source, R.id.tv_pay, "field 'tv_pay' and method 'onViewClicked'");
        target.tv_pay = finder.castView(payView, R.id.tv_pay, "field 'tv_pay'", TextView.class);
        click(payView);

        target.tv_pay_name = finder.findRequiredViewAsType(source, R.id.tv_pay_name, "field 'tv_pay_name'", TextView.class);
        target.tv_time = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);

        target.rl_pay = finder.findRequiredView(source, R.id.rl_pay, "field 'rl_pay' and method 'onViewClicked'");
        click(target.rl_pay);

        click(finder.findRequiredView(source, R.id.iv_topback, "method 'onViewClicked'"));
        click(finder.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'"));
    }

    private void click(View view) {
        final T target = this.target;
        clickViews.add(view);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target ;
        if(target == null) throw new IllegalStateException("Bindings already cleared.") ;

        target.magicIndicator = null ;
        target.vpPricecontent = null ;
        target.tv_pay = null ;
        target.tv_pay_name = null ;
        target.tv_time = null ;
        target.rl_pay = null ;

        for (View view : clickViews) {
            view.setOnClickListener(null);
        }
        clickViews.clear();

        this.target = null ;
    }
}
