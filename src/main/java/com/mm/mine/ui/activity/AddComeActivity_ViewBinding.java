package com.mm.mine.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mm.framework.widget.CircleImageView;
import com.mm.mine.R;

/**
 * Three images are bound as fields. Three other views are bound only for clicks and are kept here,
 * not on the target.
 */
public class AddComeActivity_ViewBinding<T extends AddComeActivity> implements Unbinder {
  protected T target;

  private View topbackView;

  private View commitView;

  private View tvRightView;

  public AddComeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.iv_image = finder.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", CircleImageView.class);
    target.iv_id_b = finder.findRequiredViewAsType(source, R.id.iv_id_b, "field 'iv_id_b'", ImageView.class);
    target.iv_id_f = finder.findRequiredViewAsType(source, R.id.iv_id_f, "field 'iv_id_f'", ImageView.class);
    View view;
    // No target field is set for this view; it is kept locally so unbind can clear its listener.
    view = finder.findRequiredView(source, R.id.iv_topback, "method 'onViewClicked'");
    topbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.commit, "method 'onViewClicked'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    tvRightView = view;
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
    // Calling unbind again after a completed unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_image = null;
    target.iv_id_b = null;
    target.iv_id_f = null;

    // Removing the listeners drops their reference to the target activity.
    topbackView.setOnClickListener(null);
    topbackView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;

    this.target = null;
  }
}
