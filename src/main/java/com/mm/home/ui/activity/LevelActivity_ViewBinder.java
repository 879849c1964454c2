/*
 * Creates LevelActivity_ViewBinding for a LevelActivity and returns it as the Unbinder.
 */
package com.mm.home.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LevelActivity_ViewBinder implements ViewBinder<LevelActivity> {
  @Override
  public Unbinder bind(Finder finder, LevelActivity target, Object source) {
    return new LevelActivity_ViewBinding<>(target, finder, source);
  }
}
