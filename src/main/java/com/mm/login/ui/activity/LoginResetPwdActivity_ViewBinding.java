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

import java.util.ArrayList;
import java.util.List;

public class LoginResetPwdActivity_ViewBinding<T extends LoginResetPwdActivity> implements Unbinder {
  protected T target;

  private final List<View> clickViews = new ArrayList<>();

  public LoginResetPwdActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = finder.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    View view = finder.findRequiredView(source, R.id.btn_get_code, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = finder.castView(view, R.id.btn_get_code, "field 'tvCode'", Button.class);
    click(view);
    target.etPwd = finder.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.etPwd2 = finder.findRequiredViewAsType(source, R.id.et_pwd_s, "field 'etPwd2'", EditText.class);
    target.tvConfirm = finder.findRequiredViewAsType(source, R.id.tv_register, "field 'tvConfirm'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_see_pwd, "field 'ivSeePwd' and method 'onViewClicked'");
    target.ivSeePwd = finder.castView(view, R.id.iv_see_pwd, "field 'ivSeePwd'", ImageView.class);
    click(view);
  }

  private void click(View view) {
    final T target = this.target;
    clickViews.add(view);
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

    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews.clear();
    this.target = null;
  }
}
