package com.mm.login.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mm.framework.widget.AgreementView;
import com.mm.framework.widget.ConfirmTextView;
import com.mm.login.R;

import java.util.ArrayList;
import java.util.List;

public class LoginFastActivity_ViewBinding<T extends LoginFastActivity> implements Unbinder {
  protected T target;

  private final List<View> clickViews = new ArrayList<>();

  public LoginFastActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvWechat = finder.findRequiredView(source, R.id.tv_wechat, "field 'tvWechat' and method 'onViewClicked'");
    click(target.tvWechat);
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'", ConfirmTextView.class);
    click(view);
    view = finder.findRequiredView(source, R.id.tv_other_login, "field 'tvOtherLogin' and method 'onViewClicked'");
    target.tvOtherLogin = finder.castView(view, R.id.tv_other_login, "field 'tvOtherLogin'", TextView.class);
    click(view);
    target.agreementView = finder.findRequiredViewAsType(source, R.id.agreement_view, "field 'agreementView'", AgreementView.class);
    click(finder.findRequiredView(source, R.id.iv_logo, "method 'onViewClicked'"));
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

    target.tvWechat = null;
    target.tvConfirm = null;
    target.tvOtherLogin = null;
    target.agreementView = null;

    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews.clear();
  }
}
