/*
 * Attaches the views of a tip dialog to fields of the target and forwards clicks from six views to
 * the target's onViewClicked. Views with the 03, 06 and unsuffixed ids are all bound in one pass,
 * so every id listed must exist in the source at once. Lookups are required; a missing or mistyped
 * view throws from the constructor. unbind clears the fields, removes the listeners, then drops
 * the target, and throws if called again.
 */
package com.mm.common.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mm.common.R;

public class CustomTipsDialog_ViewBinding<T extends CustomTipsDialog> implements Unbinder {
  protected T target;

  /**
   * Each of these six views carries one click listener; they are kept so unbind can remove the
   * listener from the exact view it was set on.
   */
  private View viewClose;

  private View viewCommit06;

  private View viewCommit;

  private View viewCommit1;

  private View viewClose06;

  private View viewCommit03;

  public CustomTipsDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Plain field bindings: the view is found and cast in one call, with the quoted description
    // used in the error message if it fails.
    target.iv = finder.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.iv06 = finder.findRequiredViewAsType(source, R.id.iv06, "field 'iv06'", ImageView.class);
    viewClose = finder.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'onViewClicked'");
    target.iv_close = finder.castView(viewClose, R.id.iv_close, "field 'iv_close'", ImageView.class);
    viewClose.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The type passed here decides the cast, so the view at rl_iv03 must be an ImageView or the
    // lookup throws.
    target.rl_iv03 = finder.findRequiredViewAsType(source, R.id.rl_iv03, "field 'rl_iv03'", ImageView.class);
    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_title03 = finder.findRequiredViewAsType(source, R.id.tv_title03, "field 'tv_title03'", TextView.class);
    target.tv_title06 = finder.findRequiredViewAsType(source, R.id.tv_title06, "field 'tv_title06'", TextView.class);
    target.tv_content06 = finder.findRequiredViewAsType(source, R.id.tv_content06, "field 'tv_content06'", TextView.class);
    viewCommit06 = finder.findRequiredView(source, R.id.tv_commit06, "field 'tv_commit06' and method 'onViewClicked'");
    target.tv_commit06 = finder.castView(viewCommit06, R.id.tv_commit06, "field 'tv_commit06'", TextView.class);
    // All six listeners call the same onViewClicked, so the target can only distinguish the
    // buttons by the view argument it receives.
    viewCommit06.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_content = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    viewCommit = finder.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onViewClicked'");
    target.tv_commit = finder.castView(viewCommit, R.id.tv_commit, "field 'tv_commit'", TextView.class);
    viewCommit.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    viewCommit1 = finder.findRequiredView(source, R.id.tv_commit1, "field 'tv_commit1' and method 'onViewClicked'");
    target.tv_commit1 = finder.castView(viewCommit1, R.id.tv_commit1, "field 'tv_commit1'", TextView.class);
    viewCommit1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll02 = finder.findRequiredViewAsType(source, R.id.ll02, "field 'll02'", LinearLayout.class);
    target.ll06 = finder.findRequiredViewAsType(source, R.id.ll06, "field 'll06'", LinearLayout.class);
    target.rl03 = finder.findRequiredViewAsType(source, R.id.rl03, "field 'rl03'", RelativeLayout.class);
    // ll_close06 and tv_commit03 have no target field; they are bound only as click sources, so
    // the only reference to them is held here.
    viewClose06 = finder.findRequiredView(source, R.id.ll_close06, "method 'onViewClicked'");
    viewClose06.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    viewCommit03 = finder.findRequiredView(source, R.id.tv_commit03, "method 'onViewClicked'");
    viewCommit03.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Nulling this.target at the end makes this check fire on a second unbind, which stops it from
    // touching views already detached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv = null;
    target.iv06 = null;
    target.iv_close = null;
    target.rl_iv03 = null;
    target.tv_title = null;
    target.tv_title03 = null;
    target.tv_title06 = null;
    target.tv_content06 = null;
    target.tv_commit06 = null;
    target.tv_content = null;
    target.tv_commit = null;
    target.tv_commit1 = null;
    target.ll02 = null;
    target.ll06 = null;
    target.rl03 = null;

    // Removing each listener breaks the link from the view to the target captured by the anonymous
    // class.
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewCommit06.setOnClickListener(null);
    viewCommit06 = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
    viewCommit1.setOnClickListener(null);
    viewCommit1 = null;
    viewClose06.setOnClickListener(null);
    viewClose06 = null;
    viewCommit03.setOnClickListener(null);
    viewCommit03 = null;

    this.target = null;
  }
}
