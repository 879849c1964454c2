/*
 * Butter Knife's entry point for AddRealActivity: bind creates an AddRealActivity_ViewBinding for
 * the target and source.
 */
package com.mm.mine.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddRealActivity_ViewBinder implements ViewBinder<AddRealActivity> {
  @Override
  public Unbinder bind(Finder finder, AddRealActivity target, Object source) {
    return new AddRealActivity_ViewBinding<>(target, finder, source);
  }
}
