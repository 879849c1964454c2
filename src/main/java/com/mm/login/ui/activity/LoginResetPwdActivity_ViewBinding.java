/*
 * Attaches the reset-password screen's views to fields of a LoginResetPwdActivity and wires two
 * clicks, get-code and show-password, to target.onViewClicked, which tells them apart by view id.
 * Every lookup is required, so a layout missing any of these ids fails in the constructor. unbind
 * reverses the binding and throws if called a second time.
 */
package com.mm.login.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mm.login.R;

public class LoginResetPwdActivity_ViewBinding<T extends LoginResetPwdActivity> implements Unbinder {
  protected T target;

  private View getCodeClickView;

  private View seePwdClickView;

  public LoginResetPwdActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = finder.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // The get-code view is cast to Button, so the layout must declare a Button at btn_get_code or
    // castView fails.
    View view = finder.findRequiredView(source, R.id.btn_get_code, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = finder.castView(view, R.id.btn_get_code, "field 'tvCode'", Button.class);
    getCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPwd = finder.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    // etPwd2 comes from et_pwd_s and tvConfirm below from tv_register; field and id names differ,
    // so renaming either side must keep this mapping intact.
    target.etPwd2 = finder.findRequiredViewAsType(source, R.id.et_pwd_s, "field 'etPwd2'", EditText.class);
    target.tvConfirm = finder.findRequiredViewAsType(source, R.id.tv_register, "field 'tvConfirm'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_see_pwd, "field 'ivSeePwd' and method 'onViewClicked'");
    target.ivSeePwd = finder.castView(view, R.id.iv_see_pwd, "field 'ivSeePwd'", ImageView.class);
    seePwdClickView = view;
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

    target.etPhone = null;
    target.etCode = null;
    target.tvCode = null;
    target.etPwd = null;
    target.etPwd2 = null;
    target.tvConfirm = null;
    target.ivSeePwd = null;

    // Only the two click views carry listeners here, so only they are detached; tvConfirm gets no
    // click binding in this class.
    getCodeClickView.setOnClickListener(null);
    getCodeClickView = null;
    seePwdClickView.setOnClickListener(null);
    seePwdClickView = null;
    this.target = null;
  }
}
