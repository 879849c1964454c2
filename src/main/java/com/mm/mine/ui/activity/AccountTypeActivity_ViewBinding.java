package com.mm.mine.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mm.framework.widget.SuperTextView;
import com.mm.mine.R;

/**
 * Binds the target's views and routes three clicks to onViewClicked. unbind undoes both.
 */
public class AccountTypeActivity_ViewBinding<T extends AccountTypeActivity> implements Unbinder {
  protected T target;

  /**
   * These views are kept so unbind can still remove their listeners after the target's fields are
   * nulled.
   */
  private View stvPwdView;

  private View stvAlipayView;

  private View stvWxView;

  public AccountTypeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // The required lookups throw if the id is missing or has another type. The description string
    // names the field in that error.
    target.stvAccount = finder.findRequiredViewAsType(source, R.id.stv_account, "field 'stvAccount'", SuperTextView.class);
    View view;
    target.stv_pwd = finder.castView(view = finder.findRequiredView(source, R.id.stv_pwd, "field 'stv_pwd' and method 'onViewClicked'"), R.id.stv_pwd, "field 'stv_pwd'", SuperTextView.class);
    stvPwdView = view;
    // Rapid repeat clicks are dropped by the debouncing listener before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.stv_alipay = finder.castView(view = finder.findRequiredView(source, R.id.stv_alipay, "field 'stv_alipay' and method 'onViewClicked'"), R.id.stv_alipay, "field 'stv_alipay'", SuperTextView.class);
    stvAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.stv_wx = finder.castView(view = finder.findRequiredView(source, R.id.stv_wx, "field 'stv_wx' and method 'onViewClicked'"), R.id.stv_wx, "field 'stv_wx'", SuperTextView.class);
    stvWxView = view;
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
    // A second unbind throws, because target is nulled only at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.stvAccount = null;
    target.stv_pwd = null;
    target.stv_alipay = null;
    target.stv_wx = null;

    stvPwdView.setOnClickListener(null);
    stvPwdView = null;
    stvAlipayView.setOnClickListener(null);
    stvAlipayView = null;
    stvWxView.setOnClickListener(null);
    stvWxView = null;

    this.target = null;
  }
}
