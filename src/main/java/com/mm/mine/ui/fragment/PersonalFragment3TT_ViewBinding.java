/*
 * Binds the views of a PersonalFragment3TT layout to its fields, and routes clicks on the copy
 * button, the certification row and the info area to its onViewClicked. The constructor looks up
 * each view by id through the Finder, which throws when a required view is absent. unbind reverses
 * all of it. The three clickable views are also kept in private fields, so unbind can detach their
 * listeners after the fragment's fields are cleared.
 */
package com.mm.mine.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mm.framework.widget.CircleImageView;
import com.mm.framework.widget.MZBannerView;
import com.mm.framework.widget.SexAgeView;
import com.mm.mine.R;
import com.opensource.svgaplayer.SVGAImageView;

public class PersonalFragment3TT_ViewBinding<T extends PersonalFragment3TT> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so null here marks the binding as already
   * released.
   */
  protected T target;

  private View tvCopyView;

  private View llCertificationView;

  private View viewInfoView;

  /**
   * All lookups happen eagerly here, so every listed id must exist in the inflated layout, or
   * construction fails before the fragment can use any field.
   */
  public PersonalFragment3TT_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.ivHead = finder.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.viewExamine = finder.findRequiredView(source, R.id.view_examine, "field 'viewExamine'");
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.iv_level = finder.findRequiredViewAsType(source, R.id.iv_level, "field 'iv_level'", ImageView.class);
    target.tvGrade = finder.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.ivAuth = finder.findRequiredViewAsType(source, R.id.iv_certification, "field 'ivAuth'", ImageView.class);
    target.tvId = finder.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.sexAgeView = finder.findRequiredViewAsType(source, R.id.sexAgeView, "field 'sexAgeView'", SexAgeView.class);
    // tvCopy is declared as a plain View, so it needs no castView step; the same view is also kept
    // in tvCopyView for unbinding.
    view = finder.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = view;
    tvCopyView = view;
    // The debouncing listener ignores clicks that arrive while an earlier one is still being
    // handled, so a quick double tap normally reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvUserMenu = finder.findRequiredViewAsType(source, R.id.rv_user_menu, "field 'rvUserMenu'", RecyclerView.class);
    target.rvMenu = finder.findRequiredViewAsType(source, R.id.rv_menu, "field 'rvMenu'", RecyclerView.class);
    target.rvTopLine = finder.findRequiredViewAsType(source, R.id.rv_top_line, "field 'rvTopLine'", RecyclerView.class);
    target.banner = finder.findRequiredViewAsType(source, R.id.banner, "field 'banner'", MZBannerView.class);
    target.rvLine = finder.findRequiredViewAsType(source, R.id.rv_line, "field 'rvLine'", RecyclerView.class);
    target.rvLine1 = finder.findRequiredViewAsType(source, R.id.rv_line1, "field 'rvLine1'", RecyclerView.class);
    target.root = finder.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.ll_certification, "field 'll_certification' and method 'onViewClicked'");
    // castView checks that the view found above really is a LinearLayout before storing it, while
    // the uncast View is kept for listener removal.
    target.ll_certification = finder.castView(view, R.id.ll_certification, "field 'll_certification'", LinearLayout.class);
    llCertificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_red = finder.findRequiredView(source, R.id.ll_red, "field 'll_red'");
    target.ivHeadFrame = finder.findRequiredViewAsType(source, R.id.iv_head_frame, "field 'ivHeadFrame'", ImageView.class);
    target.svgHeadFrame = finder.findRequiredViewAsType(source, R.id.svg_head_frame, "field 'svgHeadFrame'", SVGAImageView.class);
    target.iconParent = finder.findRequiredViewAsType(source, R.id.icon_parent, "field 'iconParent'", LinearLayout.class);
    // view_info has no field on the fragment; it is looked up only to attach the click handler,
    // and viewInfoView is its sole reference here.
    view = finder.findRequiredView(source, R.id.view_info, "method 'onViewClicked'");
    viewInfoView = view;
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
    // A second unbind finds target already null and throws at once, instead of failing later on a
    // null view field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivHead = null;
    target.viewExamine = null;
    target.tvName = null;
    target.iv_level = null;
    target.tvGrade = null;
    target.ivAuth = null;
    target.tvId = null;
    target.sexAgeView = null;
    target.tvCopy = null;
    target.rvUserMenu = null;
    target.rvMenu = null;
    target.rvTopLine = null;
    target.banner = null;
    target.rvLine = null;
    target.rvLine1 = null;
    target.root = null;
    target.ll_certification = null;
    target.ll_red = null;
    target.ivHeadFrame = null;
    target.svgHeadFrame = null;
    target.iconParent = null;

    // Listeners are removed from the retained views, so the anonymous classes, which capture
    // target, no longer keep the fragment reachable.
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
    llCertificationView.setOnClickListener(null);
    llCertificationView = null;
    viewInfoView.setOnClickListener(null);
    viewInfoView = null;

    this.target = null;
  }
}
