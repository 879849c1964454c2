/*
 * Binds FaceAuthActivity's head image, head area and confirm button into its fields and sends taps
 * on the last two to its onViewClicked. unbind nulls those fields, removes both listeners and
 * throws if run a second time.
 */
package com.mm.mine.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mm.framework.widget.CircleImageView;
import com.mm.mine.R;

public class FaceAuthActivity_ViewBinding<T extends FaceAuthActivity> implements Unbinder {
  protected T target;

  private View clickViewHead;

  private View clickTvConfirm;

  public FaceAuthActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.ivHead = finder.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    View view;
    // The head area is both a field and a click source, so one lookup serves both: it is cast for
    // the field and kept in clickViewHead for later listener removal.
    view = finder.findRequiredView(source, R.id.view_head, "field 'viewHead' and method 'onViewClicked'");
    target.viewHead = finder.castView(view, R.id.view_head, "field 'viewHead'", RelativeLayout.class);
    clickViewHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    clickTvConfirm = view;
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

    target.ivHead = null;
    target.viewHead = null;
    target.tvConfirm = null;

    // Listeners are removed through the kept views, because the target's fields are already null
    // at this point.
    clickViewHead.setOnClickListener(null);
    clickViewHead = null;
    clickTvConfirm.setOnClickListener(null);
    clickTvConfirm = null;

    this.target = null;
  }
}
