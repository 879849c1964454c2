package com.mm.login.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mm.login.R;

import java.util.ArrayList;
import java.util.List;

public class BindPhoneActivity_ViewBinding<T extends BindPhoneActivity> implements Unbinder {
  protected T target;

  private final List<View> clickViews = new ArrayList<>();

  public BindPhoneActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.et_phone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_code = finder.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    view = finder.findRequiredView(source, R.id.btn_get_code, "field 'btn_get_code' and method 'onViewClicked'");
    target.btn_get_code = finder.castView(view, R.id.btn_get_code, "field 'btn_get_code'", Button.class);
    click(view);
    view = finder.findRequiredView(source, R.id.tv_band, "field 'tv_band' and method 'onViewClicked'");
    target.tv_band = finder.castView(view, R.id.tv_band, "field 'tv_band'", TextView.class);
    click(view);
    view = finder.findRequiredView(source, R.id.tv_register, "field 'tv_register' and method 'onViewClicked'");
    target.tv_register = finder.castView(view, R.id.tv_register, "field 'tv_register'", TextView.class);
    click(view);
    target.view_change = finder.findRequiredView(source, R.id.view_change, "field 'view_change'");
    view = finder.findRequiredView(source, R.id.tv_change_code, "field 'tv_change_code' and method 'onViewClicked'");
    target.tv_change_code = finder.castView(view, R.id.tv_change_code, "field 'tv_change_code'", TextView.class);
    click(view);
    view = finder.findRequiredView(source, R.id.tv_change_band, "field 'tv_change_band' and method 'onViewClicked'");
    target.tv_change_band = finder.castView(view, R.id.tv_change_band, "field 'tv_change_band'", TextView.class);
    click(view);
    target.view_code = finder.findRequiredView(source, R.id.view_code, "field 'view_code'");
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

    target.et_phone = null;
    target.et_code = null;
    target.btn_get_code = null;
    target.tv_band = null;
    target.tv_register = null;
    target.view_change = null;
    target.tv_change_code = null;
    target.tv_change_band = null;
    target.view_code = null;

    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews.clear();
  }
}
