/*
 * Supplies ButterKnife's binder for PersonalFragment3TT. bind builds a
 * PersonalFragment3TT_ViewBinding for the target and returns it as the Unbinder.
 */
package com.mm.mine.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PersonalFragment3TT_ViewBinder implements ViewBinder<PersonalFragment3TT> {
  @Override
  public Unbinder bind(Finder finder, PersonalFragment3TT target, Object source) {
    return new PersonalFragment3TT_ViewBinding<>(target, finder, source);
  }
}
