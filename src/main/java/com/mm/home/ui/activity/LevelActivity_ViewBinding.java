/*
 * Binds the activity's indicator, pager and title bar fields to views found in source, and sends
 * clicks on the back view to target.onViewClicked with the clicked view. unbind undoes all of it.
 * It may run only once, because it ends by nulling target and a second call then throws
 * IllegalStateException.
 */
package com.mm.home.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mm.home.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class LevelActivity_ViewBinding<T extends LevelActivity> implements Unbinder {
  protected T target;

  private View viewTopBack;

  public LevelActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.magicIndicator = finder.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.vpPricecontent = finder.findRequiredViewAsType(source, R.id.vp_pricecontent, "field 'vpPricecontent'", ViewPager.class);
    target.rl_titlebar = finder.findRequiredViewAsType(source, R.id.rl_titlebar, "field 'rl_titlebar'", RelativeLayout.class);
    // The back view is kept in viewTopBack so that unbind can still clear its listener.
    viewTopBack = finder.findRequiredView(source, R.id.iv_topback, "method 'onViewClicked'");
    // The anonymous listener keeps a reference to target through the final parameter, which is why
    // unbind detaches it.
    viewTopBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so reaching this check with null means unbind already
    // ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.magicIndicator = null;
    target.vpPricecontent = null;
    target.rl_titlebar = null;

    viewTopBack.setOnClickListener(null);
    viewTopBack = null;

    this.target = null;
  }
}
