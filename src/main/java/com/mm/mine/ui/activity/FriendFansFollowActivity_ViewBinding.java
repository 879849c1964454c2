/*
 * Binds FriendFansFollowActivity's indicator, pager and title text, and sends back-button taps to
 * its onViewClicked. unbind nulls those fields and detaches the listener, and it may run only
 * once.
 */
package com.mm.mine.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mm.mine.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FriendFansFollowActivity_ViewBinding<T extends FriendFansFollowActivity> implements Unbinder {
  protected T target;

  private View clickIvBack;

  public FriendFansFollowActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.magicIndicator = finder.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.vpPricecontent = finder.findRequiredViewAsType(source, R.id.vp_pricecontent, "field 'vpPricecontent'", ViewPager.class);
    target.tv_centertitle = finder.findRequiredViewAsType(source, R.id.tv_centertitle, "field 'tv_centertitle'", TextView.class);
    View view;
    // The back button gets a listener but no field, so clickIvBack is the only reference through
    // which unbind can remove it.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    clickIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws here instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.magicIndicator = null;
    target.vpPricecontent = null;
    target.tv_centertitle = null;

    clickIvBack.setOnClickListener(null);
    clickIvBack = null;

    this.target = null;
  }
}
