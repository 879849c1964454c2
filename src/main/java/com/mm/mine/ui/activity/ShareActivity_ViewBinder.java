/*
 * Connects ShareActivity to its view binding: each bind call builds a ShareActivity_ViewBinding
 * that fills the activity's view fields.
 */
package com.mm.mine.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShareActivity_ViewBinder implements ViewBinder<ShareActivity> {
  @Override
  public Unbinder bind(Finder finder, ShareActivity target, Object source) {
    // Fields are looked up and assigned as soon as the binding is constructed, so the returned
    // Unbinder is already live.
    return new ShareActivity_ViewBinding<>(target, finder, source);
  }
}
