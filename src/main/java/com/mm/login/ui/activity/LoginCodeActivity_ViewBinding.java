/*
 * Connects one activity's views to its fields and click handling. The constructor looks up each
 * required view through the Finder, stores typed references on target, and attaches a
 * DebouncingOnClickListener that forwards to target.onViewClicked on six views. Three of those
 * (iv_back, tv_register and tv_reset_pwd) get a listener but no field. unbind may run once; it
 * nulls the twelve view fields and detaches all six listeners.
 */
package com.mm.login.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mm.framework.widget.AgreementView;
import com.mm.login.R;

@SuppressWarnings("unchecked")
public class LoginCodeActivity_ViewBinding<T extends LoginCodeActivity> implements Unbinder {
  /**
   * Null after unbind. unbind reads it first so that a repeated call is rejected with
   * IllegalStateException.
   */
  protected T target;

  /**
   * Each private view field records a click source so unbind can clear its listener, including
   * views the activity itself holds no field for.
   */
  private View tvCodeView;

  private View tvCodeLoginView;

  private View tvPwdLoginView;

  private View ivBackView;

  private View tvRegisterView;

  private View tvResetPwdView;

  /**
   * A missing id or a mismatched type makes the Finder throw IllegalStateException naming the
   * quoted field or method, so the layout must provide every id used here.
   */
  public LoginCodeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = finder.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
    // tvCode is cast to Button, so the layout must declare a Button or a subclass under
    // R.id.tv_code.
    target.tvCode = finder.castView(view, R.id.tv_code, "field 'tvCode'", Button.class);
    tvCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvConfirm, ivCodeLogin and ivPwdLogin are fetched untyped, so any View type is accepted and
    // no cast can fail for them.
    target.tvConfirm = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm'");
    target.agreementView = finder.findRequiredViewAsType(source, R.id.agreement_view, "field 'agreementView'", AgreementView.class);
    view = finder.findRequiredView(source, R.id.tv_code_login, "field 'tvCodeLogin' and method 'onViewClicked'");
    target.tvCodeLogin = finder.castView(view, R.id.tv_code_login, "field 'tvCodeLogin'", TextView.class);
    tvCodeLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pwd_login, "field 'tvPwdLogin' and method 'onViewClicked'");
    target.tvPwdLogin = finder.castView(view, R.id.tv_pwd_login, "field 'tvPwdLogin'", TextView.class);
    tvPwdLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCodeLogin = finder.findRequiredView(source, R.id.iv_code_login, "field 'ivCodeLogin'");
    target.ivPwdLogin = finder.findRequiredView(source, R.id.iv_pwd_login, "field 'ivPwdLogin'");
    target.rlCodeEdit = finder.findRequiredViewAsType(source, R.id.rl_code_edit, "field 'rlCodeEdit'", RelativeLayout.class);
    target.llPwdEdit = finder.findRequiredViewAsType(source, R.id.ll_pwd_edit, "field 'llPwdEdit'", LinearLayout.class);
    target.etPwd = finder.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    // Only the listener is bound here. The description names just the method because there is no
    // field to assign.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_register, "method 'onViewClicked'");
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_reset_pwd, "method 'onViewClicked'");
    tvResetPwdView = view;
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
    // Checked before any field is touched, so a second call leaves everything as the first call
    // left it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etCode = null;
    target.tvCode = null;
    target.tvConfirm = null;
    target.agreementView = null;
    target.tvCodeLogin = null;
    target.tvPwdLogin = null;
    target.ivCodeLogin = null;
    target.ivPwdLogin = null;
    target.rlCodeEdit = null;
    target.llPwdEdit = null;
    target.etPwd = null;

    // Removing each listener drops its captured reference to target; the private view reference is
    // then cleared as well.
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    tvCodeLoginView.setOnClickListener(null);
    tvCodeLoginView = null;
    tvPwdLoginView.setOnClickListener(null);
    tvPwdLoginView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    tvResetPwdView.setOnClickListener(null);
    tvResetPwdView = null;
  }
}
