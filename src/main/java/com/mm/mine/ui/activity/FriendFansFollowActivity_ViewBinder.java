/*
 * Butter Knife's entry point for FriendFansFollowActivity: bind creates a
 * FriendFansFollowActivity_ViewBinding for the target and source.
 */
package com.mm.mine.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FriendFansFollowActivity_ViewBinder implements ViewBinder<FriendFansFollowActivity> {
  @Override
  public Unbinder bind(Finder finder, FriendFansFollowActivity target, Object source) {
    return new FriendFansFollowActivity_ViewBinding<>(target, finder, source);
  }
}
