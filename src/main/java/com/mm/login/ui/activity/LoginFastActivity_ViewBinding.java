/*
 * Binds one activity's views and click handling. The constructor looks up required views through
 * the Finder, assigns four of them to fields on target, and gives four a DebouncingOnClickListener
 * that forwards to target.onViewClicked. unbind runs once: it nulls those fields and detaches the
 * listeners, and it throws IllegalStateException on any later call.
 */
package com.mm.login.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mm.framework.widget.AgreementView;
import com.mm.framework.widget.ConfirmTextView;
import com.mm.login.R;

@SuppressWarnings("unchecked")
public class LoginFastActivity_ViewBinding<T extends LoginFastActivity> implements Unbinder {
  /**
   * Null once unbind has run, which is how a repeated unbind is detected.
   */
  protected T target;

  private View tvWechatView;

  private View tvConfirmView;

  private View tvOtherLoginView;

  private View ivLogoView;

  public LoginFastActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // tvWechat stores the view exactly as found, with no castView call, so the layout may use any
    // View type for R.id.tv_wechat.
    view = finder.findRequiredView(source, R.id.tv_wechat, "field 'tvWechat' and method 'onViewClicked'");
    target.tvWechat = view;
    tvWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    // The cast fails with IllegalStateException unless R.id.tv_confirm is a ConfirmTextView or a
    // subclass.
    target.tvConfirm = finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'", ConfirmTextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_other_login, "field 'tvOtherLogin' and method 'onViewClicked'");
    target.tvOtherLogin = finder.castView(view, R.id.tv_other_login, "field 'tvOtherLogin'", TextView.class);
    tvOtherLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.agreementView = finder.findRequiredViewAsType(source, R.id.agreement_view, "field 'agreementView'", AgreementView.class);
    // iv_logo gets a click listener but no field, so only ivLogoView holds it for unbind to
    // detach.
    view = finder.findRequiredView(source, R.id.iv_logo, "method 'onViewClicked'");
    ivLogoView = view;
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
    this.target = null;

    target.tvWechat = null;
    target.tvConfirm = null;
    target.tvOtherLogin = null;
    target.agreementView = null;

    // Each listener captures target, so removing it lets the views stop referencing the activity
    // through it.
    tvWechatView.setOnClickListener(null);
    tvWechatView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    tvOtherLoginView.setOnClickListener(null);
    tvOtherLoginView = null;
    ivLogoView.setOnClickListener(null);
    ivLogoView = null;
  }
}
