/*
 * Butter Knife binder for AccusationDialog: bind wraps the target, finder and source in a new
 * AccusationDialog_ViewBinding and returns it as the Unbinder.
 */
package com.mm.dynamic.ui.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AccusationDialog_ViewBinder implements ViewBinder<AccusationDialog> {
  @Override
  public Unbinder bind(Finder finder, AccusationDialog target, Object source) {
    return new AccusationDialog_ViewBinding<>(target, finder, source);
  }
}
