/*
 * Lets ButterKnife bind SetUserPriceActivityNew: bind returns a new
 * SetUserPriceActivityNew_ViewBinding over the target, finder and source as its Unbinder.
 */
package com.mm.mine.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SetUserPriceActivityNew_ViewBinder implements ViewBinder<SetUserPriceActivityNew> {
  @Override
  public Unbinder bind(Finder finder, SetUserPriceActivityNew target, Object source) {
    return new SetUserPriceActivityNew_ViewBinding<>(target, finder, source);
  }
}
