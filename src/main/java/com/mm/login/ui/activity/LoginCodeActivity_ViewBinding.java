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

import java.util.ArrayList;
import java.util.List;

public class LoginCodeActivity_ViewBinding<T extends LoginCodeActivity> implements Unbinder {
  protected T target;

  private final List<View> clickViews = new ArrayList<>();

  public LoginCodeActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = finder.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = finder.castView(view, R.id.tv_code, "field 'tvCode'", Button.class);
    click(view);
    target.tvConfirm = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm'");
    target.agreementView = finder.findRequiredViewAsType(source, R.id.agreement_view, "field 'agreementView'", AgreementView.class);
    view = finder.findRequiredView(source, R.id.tv_code_login, "field 'tvCodeLogin' and method 'onViewClicked'");
    target.tvCodeLogin = finder.castView(view, R.id.tv_code_login, "field 'tvCodeLogin'", TextView.class);
    click(view);
    view = finder.findRequiredView(source, R.id.tv_pwd_login, "field 'tvPwdLogin' and method 'onViewClicked'");
    target.tvPwdLogin = finder.castView(view, R.id.tv_pwd_login, "field 'tvPwdLogin'", TextView.class);
    click(view);
    target.ivCodeLogin = finder.findRequiredView(source, R.id.iv_code_login, "field 'ivCodeLogin'");
    target.ivPwdLogin = finder.findRequiredView(source, R.id.iv_pwd_login, "field 'ivPwdLogin'");
    target.rlCodeEdit = finder.findRequiredViewAsType(source, R.id.rl_code_edit, "field 'rlCodeEdit'", RelativeLayout.class);
    target.llPwdEdit = finder.findRequiredViewAsType(source, R.id.ll_pwd_edit, "field 'llPwdEdit'", LinearLayout.class);
    target.etPwd = finder.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    click(finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'"));
    click(finder.findRequiredView(source, R.id.tv_register, "method 'onViewClicked'"));
    click(finder.findRequiredView(source, R.id.tv_reset_pwd, "method 'onViewClicked'"));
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

    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews.clear();
  }
}
