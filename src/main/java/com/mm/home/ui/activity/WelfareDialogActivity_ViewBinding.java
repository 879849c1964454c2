/*
 * Binds the dialog activity's content and confirm text views and sends confirm clicks to
 * target.onViewClicked, which takes no argument here. unbind clears both fields, detaches the
 * listener, and throws if it runs a second time.
 */
package com.mm.home.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mm.home.R;

public class WelfareDialogActivity_ViewBinding<T extends WelfareDialogActivity> implements Unbinder {
  protected T target;

  private View viewTvConfirm;

  public WelfareDialogActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    View view;
    // tv_confirm is looked up once and used twice: it is cast into tvConfirm and kept in
    // viewTvConfirm for the click listener.
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    viewTvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvContent = null;
    target.tvConfirm = null;

    // Only the kept copy in viewTvConfirm can still reach the view here, because target.tvConfirm
    // was nulled just above.
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;

    this.target = null;
  }
}
