/*
 * Binds a CustomerDialog's views into its fields and sends taps on four text views to its
 * onViewClicked, then undoes both on unbind. The constructor needs an inflated layout that holds
 * every listed id, because each lookup is required. unbind clears the fields, detaches the
 * listeners and may run only once.
 */
package com.mm.mine.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mm.mine.R;

public class CustomerDialog_ViewBinding<T extends CustomerDialog> implements Unbinder {
  protected T target;

  /**
   * Each click field keeps the view that got a listener, so unbind can detach it without going
   * through the target's fields.
   */
  private View clickTvOnline;

  private View clickTvQq;

  private View clickTvCopy;

  private View clickTvBack;

  /**
   * A missing id stops binding with an exception that names the field. tvWechat and the three
   * view_ fields are bound for display only and get no listener.
   */
  public CustomerDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.view_online = finder.findRequiredView(source, R.id.view_online, "field 'view_online'");
    target.view_qq = finder.findRequiredView(source, R.id.view_qq, "field 'view_qq'");
    target.view_wechat = finder.findRequiredView(source, R.id.view_wechat, "field 'view_wechat'");
    View view;
    view = finder.findRequiredView(source, R.id.tv_online, "field 'tvOnline' and method 'onViewClicked'");
    target.tvOnline = finder.castView(view, R.id.tv_online, "field 'tvOnline'", TextView.class);
    clickTvOnline = view;
    // All four listeners pass the tapped view to the same onViewClicked, so the target tells the
    // buttons apart by the view it receives. The debouncing base class drops a second tap that
    // comes too soon after the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_qq, "field 'tvQq' and method 'onViewClicked'");
    target.tvQq = finder.castView(view, R.id.tv_qq, "field 'tvQq'", TextView.class);
    clickTvQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWechat = finder.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tvWechat'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = finder.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    clickTvCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    clickTvBack = view;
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
    // A second unbind finds target already null and throws instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view_online = null;
    target.view_qq = null;
    target.view_wechat = null;
    target.tvOnline = null;
    target.tvQq = null;
    target.tvWechat = null;
    target.tvCopy = null;
    target.tvBack = null;

    // Listeners are cleared before the references are dropped, so the views no longer hold
    // anonymous classes that capture target.
    clickTvOnline.setOnClickListener(null);
    clickTvOnline = null;
    clickTvQq.setOnClickListener(null);
    clickTvQq = null;
    clickTvCopy.setOnClickListener(null);
    clickTvCopy = null;
    clickTvBack.setOnClickListener(null);
    clickTvBack = null;

    this.target = null;
  }
}
