/*
 * Binds PayMoneyActivity's view fields and click handlers, and clears them again. The constructor
 * looks up each required view in the source, casting where a type is given. Four views go through
 * click, which sets a debounced listener calling target.onViewClicked. unbind nulls every field,
 * removes the listeners recorded in clickViews and then drops the target, so a second unbind
 * throws.
 */
package com.mm.pay.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mm.framework.widget.NoScrollViewPager;
import com.mm.framework.widget.RoundButton;
import com.mm.pay.R;

import java.util.ArrayList;
import java.util.List;

public class PayMoneyActivity_ViewBinding<T extends PayMoneyActivity> implements Unbinder {
  /**
   * unbind sets this to null, and that null is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Records every view that got a listener, so unbind can remove them all. tv_confirm has no field
   * on the target and is held only in this list.
   */
  private final List<View> clickViews = new ArrayList<>();

  public PayMoneyActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each findRequired call throws if the id is missing from the layout or the view has the wrong
    // type. The string names the field or method for that error message.
    target.iv_pay_icon = finder.findRequiredViewAsType(source, R.id.iv_pay_icon, "field 'iv_pay_icon'", ImageView.class);
    target.tv_click_pay = finder.findRequiredViewAsType(source, R.id.tv_click_pay, "field 'tv_click_pay'", TextView.class);
    target.view_pay_mode_two = finder.findRequiredView(source, R.id.view_pay_mode_two, "field 'view_pay_mode_two' and method 'onViewClicked'");
    click(target.view_pay_mode_two);
    target.view_pay_mode_one = finder.findRequiredView(source, R.id.view_pay_mode_one, "field 'view_pay_mode_one'");
    target.view_alipay = finder.findRequiredView(source, R.id.view_alipay, "field 'view_alipay' and method 'onViewClicked'");
    click(target.view_alipay);
    target.iv_alipay_select = finder.findRequiredViewAsType(source, R.id.iv_alipay_select, "field 'iv_alipay_select'", ImageView.class);
    target.view_wechat = finder.findRequiredView(source, R.id.view_wechat, "field 'view_wechat' and method 'onViewClicked'");
    click(target.view_wechat);
    target.iv_wechat_select = finder.findRequiredViewAsType(source, R.id.iv_wechat_select, "field 'iv_wechat_select'", ImageView.class);
    target.viewpager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
    target.viewEmpty = finder.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
    target.rbError = finder.findRequiredViewAsType(source, R.id.rb_error, "field 'rbError'", RoundButton.class);
    target.view_bottom = finder.findRequiredView(source, R.id.view_bottom, "field 'view_bottom'");
    target.tvMoney = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.textWx = finder.findRequiredViewAsType(source, R.id.tv_wx, "field 'textWx'", TextView.class);
    target.rl_vip = finder.findRequiredViewAsType(source, R.id.rl_vip, "field 'rl_vip'", RelativeLayout.class);
    target.tv_vip_price = finder.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tv_vip_price'", TextView.class);
    target.tv_vip_content = finder.findRequiredViewAsType(source, R.id.tv_vip_content, "field 'tv_vip_content'", TextView.class);
    // tv_confirm only gets the click handler; no field on the activity stores it.
    click(finder.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'"));
  }

  private void click(View view) {
    // The listener captures this local copy, so it keeps reaching the activity after this.target
    // is cleared; unbind removes the listener for that reason.
    final T target = this.target;
    clickViews.add(view);
    // DebouncingOnClickListener drops further clicks until the main thread runs the re-enable it
    // posts, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_pay_icon = null;
    target.tv_click_pay = null;
    target.view_pay_mode_two = null;
    target.view_pay_mode_one = null;
    target.view_alipay = null;
    target.iv_alipay_select = null;
    target.view_wechat = null;
    target.iv_wechat_select = null;
    target.viewpager = null;
    target.viewEmpty = null;
    target.rbError = null;
    target.view_bottom = null;
    target.tvMoney = null;
    target.textWx = null;
    target.rl_vip = null;
    target.tv_vip_price = null;
    target.tv_vip_content = null;

    // The listeners are removed before the target is dropped, so no click can reach the activity
    // after unbind.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews.clear();

    this.target = null;
  }
}
