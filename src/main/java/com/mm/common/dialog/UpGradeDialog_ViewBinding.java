/*
 * Binds the views of the dialog, title, message, avatar, download progress and four buttons, to
 * fields of the target, and sends every button click to its single onViewClicked. Each button view
 * is found once, cast into a field and given a debouncing listener. unbind clears the ten fields,
 * detaches the four listeners and drops the target; it throws if called a second time.
 */
package com.mm.common.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mm.common.R;
import com.mm.framework.widget.CircleImageView;
import com.mm.framework.widget.RoundButton;

public class UpGradeDialog_ViewBinding<T extends UpGradeDialog> implements Unbinder {
  protected T target;

  /**
   * References to the four clickable views, held so unbind can remove listeners after the matching
   * target fields are nulled.
   */
  private View viewUp;

  private View viewWait;

  private View viewRemind;

  private View viewBackgroundDownload;

  public UpGradeDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvUpgradetitle = finder.findRequiredViewAsType(source, R.id.tv_upgradetitle, "field 'tvUpgradetitle'", TextView.class);
    // The failure text names both the field and the method, so a missing rb_up id is reported with
    // both uses.
    viewUp = finder.findRequiredView(source, R.id.rb_up, "field 'rbUp' and method 'onViewClicked'");
    target.rbUp = finder.castView(viewUp, R.id.rb_up, "field 'rbUp'", RoundButton.class);
    // DebouncingOnClickListener drops a repeat click that arrives before it re-enables on the next
    // main-thread pass, which stops a quick double tap from running onViewClicked twice.
    viewUp.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    viewWait = finder.findRequiredView(source, R.id.rb_wait, "field 'rbWait' and method 'onViewClicked'");
    target.rbWait = finder.castView(viewWait, R.id.rb_wait, "field 'rbWait'", RoundButton.class);
    viewWait.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llUpgrade = finder.findRequiredViewAsType(source, R.id.ll_upgrade, "field 'llUpgrade'", LinearLayout.class);
    target.ivUpgradeHeadpho = finder.findRequiredViewAsType(source, R.id.iv_upgrade_headpho, "field 'ivUpgradeHeadpho'", CircleImageView.class);
    target.tvUpmessage = finder.findRequiredViewAsType(source, R.id.tv_upmessage, "field 'tvUpmessage'", TextView.class);
    viewRemind = finder.findRequiredView(source, R.id.tv_remind, "field 'tvRemind' and method 'onViewClicked'");
    target.tvRemind = finder.castView(viewRemind, R.id.tv_remind, "field 'tvRemind'", TextView.class);
    viewRemind.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // pbDownload and tvProgress are bound as fields only, with no listener.
    target.pbDownload = finder.findRequiredViewAsType(source, R.id.pbDownload, "field 'pbDownload'", ProgressBar.class);
    target.tvProgress = finder.findRequiredViewAsType(source, R.id.tvProgress, "field 'tvProgress'", TextView.class);
    viewBackgroundDownload = finder.findRequiredView(source, R.id.rb_background_download, "field 'rb_background_download' and method 'onViewClicked'");
    target.rb_background_download = finder.castView(viewBackgroundDownload, R.id.rb_background_download, "field 'rb_background_download'", RoundButton.class);
    viewBackgroundDownload.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvUpgradetitle = null;
    target.rbUp = null;
    target.rbWait = null;
    target.llUpgrade = null;
    target.ivUpgradeHeadpho = null;
    target.tvUpmessage = null;
    target.tvRemind = null;
    target.pbDownload = null;
    target.tvProgress = null;
    target.rb_background_download = null;

    // Each listener holds the target through the captured final parameter, so removing it stops
    // the views from keeping the dialog reachable.
    viewUp.setOnClickListener(null);
    viewUp = null;
    viewWait.setOnClickListener(null);
    viewWait = null;
    viewRemind.setOnClickListener(null);
    viewRemind = null;
    viewBackgroundDownload.setOnClickListener(null);
    viewBackgroundDownload = null;

    this.target = null;
  }
}
