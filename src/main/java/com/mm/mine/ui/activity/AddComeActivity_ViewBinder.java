/*
 * Butter Knife's entry point for AddComeActivity: bind creates an AddComeActivity_ViewBinding for
 * the target and source.
 */
package com.mm.mine.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddComeActivity_ViewBinder implements ViewBinder<AddComeActivity> {
  @Override
  public Unbinder bind(Finder finder, AddComeActivity target, Object source) {
    return new AddComeActivity_ViewBinding<>(target, finder, source);
  }
}
