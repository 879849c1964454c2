/*
 * Fills the nine view fields MainFragment reads and sends search clicks to
 * MainFragment.onViewClicked, which acts only on the iv_search id. Every lookup is required, so
 * the layout behind source must contain all nine ids. unbind nulls every field and detaches the
 * listener. It throws on a second call because target is null by then.
 */
package com.mm.home.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mm.common.widget.HomeMessageFloatView;
import com.mm.home.R;
import com.mm.home.ui.widget.NewVideoCardView;
import com.mm.home.ui.widget.TouTiaoView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MainFragment_ViewBinding<T extends MainFragment> implements Unbinder {
  protected T target;

  private View viewIvSearch;

  public MainFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mainMagicIndicator = finder.findRequiredViewAsType(source, R.id.main_magic_indicator, "field 'mainMagicIndicator'", MagicIndicator.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.toutiao = finder.findRequiredViewAsType(source, R.id.toutiao, "field 'toutiao'", TouTiaoView.class);
    target.recyclerViewTop = finder.findRequiredViewAsType(source, R.id.recyclerView_top, "field 'recyclerViewTop'", RecyclerView.class);
    target.appbar = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.view_top = finder.findRequiredView(source, R.id.view_top, "field 'view_top'");
    target.message_float = finder.findRequiredViewAsType(source, R.id.message_float, "field 'message_float'", HomeMessageFloatView.class);
    target.iv_search = finder.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onViewClicked'");
    // The private copy is needed because unbind nulls target.iv_search before it detaches the
    // listener, and after that this copy is the only way left to reach the view.
    viewIvSearch = target.iv_search;
    viewIvSearch.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.new_card = finder.findRequiredViewAsType(source, R.id.new_card, "field 'new_card'", NewVideoCardView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mainMagicIndicator = null;
    target.viewPager = null;
    target.toutiao = null;
    target.recyclerViewTop = null;
    target.appbar = null;
    target.view_top = null;
    target.message_float = null;
    target.iv_search = null;
    target.new_card = null;

    // Detaching the listener drops the listener's reference to the fragment held through target.
    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;

    this.target = null;
  }
}
