/*
 * Lets ButterKnife bind SetUserLabelActivity: bind returns a new SetUserLabelActivity_ViewBinding
 * over the target, finder and source as its Unbinder.
 */
package com.mm.mine.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SetUserLabelActivity_ViewBinder implements ViewBinder<SetUserLabelActivity> {
  @Override
  public Unbinder bind(Finder finder, SetUserLabelActivity target, Object source) {
    return new SetUserLabelActivity_ViewBinding<>(target, finder, source);
  }
}
