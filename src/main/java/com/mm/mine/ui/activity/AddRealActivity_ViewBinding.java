/*
 * Binds AddRealActivity's views. Two text fields and two card images are plain fields. Two more
 * card images and the commit button are also wired to send their clicks to the activity's
 * onViewClicked. unbind removes those click listeners, nulls every bound field, and may run only
 * once.
 */
package com.mm.mine.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mm.mine.R;

public class AddRealActivity_ViewBinding<T extends AddRealActivity> implements Unbinder {
  protected T target;

  public AddRealActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.et_name = finder.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_number = finder.findRequiredViewAsType(source, R.id.et_number, "field 'et_number'", EditText.class);
    target.iv_card_img1 = finder.findRequiredViewAsType(source, R.id.iv_card_img1, "field 'iv_card_img1'", ImageView.class);
    target.iv_card_img2 = finder.findRequiredViewAsType(source, R.id.iv_card_img2, "field 'iv_card_img2'", ImageView.class);
    // One listener is shared by all three clickable views. Butter Knife's
    // DebouncingOnClickListener ignores further clicks until the main thread's next message, so a
    // quick double tap reaches onViewClicked once.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    View view;
    // The message names both the field and the method, so a missing view reports everything that
    // depended on it.
    view = finder.findRequiredView(source, R.id.iv_card1, "field 'iv_card1' and method 'onViewClicked'");
    // The view is found first and then cast, because the same uncast view also receives the
    // listener on the next line.
    target.iv_card1 = finder.castView(view, R.id.iv_card1, "field 'iv_card1'", ImageView.class);
    view.setOnClickListener(click);
    view = finder.findRequiredView(source, R.id.iv_card2, "field 'iv_card2' and method 'onViewClicked'");
    target.iv_card2 = finder.castView(view, R.id.iv_card2, "field 'iv_card2'", ImageView.class);
    view.setOnClickListener(click);
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onViewClicked'");
    target.tv_commit = finder.castView(view, R.id.tv_commit, "field 'tv_commit'", TextView.class);
    view.setOnClickListener(click);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The listeners are detached through the fields, so this must happen before the fields are
    // nulled below.
    target.iv_card1.setOnClickListener(null);
    target.iv_card2.setOnClickListener(null);
    target.tv_commit.setOnClickListener(null);
    target.et_name = null;
    target.et_number = null;
    target.iv_card1 = null;
    target.iv_card2 = null;
    target.tv_commit = null;
    target.iv_card_img1 = null;
    target.iv_card_img2 = null;

    // Clearing target is what makes a second unbind throw.
    this.target = null;
  }
}
