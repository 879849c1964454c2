/*
 * Binds the dialog's head image, head layout and recycler view, and wires rb_follow and tv_cancel
 * to the same target.onViewClicked(View), which tells them apart by the view passed in. Each
 * clickable view is kept in its own field so that unbind can detach its listener after the
 * target's fields are gone. unbind throws once the bindings are cleared.
 */
package com.mm.home.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mm.framework.widget.CircleImageView;
import com.mm.framework.widget.easyrecyclerview.EasyRecyclerView;
import com.mm.home.R;

public class CommentDialog_ViewBinding<T extends CommentDialog> implements Unbinder {
  protected T target;

  private View viewRbFollow;

  private View viewTvCancel;

  /**
   * Every lookup here is required, so the layout behind source must contain all five ids for the
   * constructor to complete.
   */
  public CommentDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.civFriendhead = finder.findRequiredViewAsType(source, R.id.civ_friendhead, "field 'civFriendhead'", CircleImageView.class);
    target.rlHeadpho = finder.findRequiredViewAsType(source, R.id.rl_headpho, "field 'rlHeadpho'", RelativeLayout.class);
    target.easyrectclerviewHonors = finder.findRequiredViewAsType(source, R.id.easyrectclerview_honors, "field 'easyrectclerviewHonors'", EasyRecyclerView.class);
    viewRbFollow = finder.findRequiredView(source, R.id.rb_follow, "method 'onViewClicked'");
    viewRbFollow.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    viewTvCancel = finder.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    viewTvCancel.setOnClickListener(new DebouncingOnClickListener() {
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

    target.civFriendhead = null;
    target.rlHeadpho = null;
    target.easyrectclerviewHonors = null;

    // Both listeners are detached before their fields are nulled, since the fields are the only
    // remaining path to those views.
    viewRbFollow.setOnClickListener(null);
    viewRbFollow = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;

    this.target = null;
  }
}
