/*
 * Binds the title, avatar and message views of the dialog to fields of the target and forwards
 * clicks on the rb_up view to its onViewClicked. All lookups are required, so the constructor
 * throws if the source lacks any of these ids.
 */
package com.mm.common.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mm.common.R;
import com.mm.framework.widget.CircleImageView;

public class InstallDialog_ViewBinding<T extends InstallDialog> implements Unbinder {
  protected T target;

  private View viewUp;

  public InstallDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvUpgradetitle = finder.findRequiredViewAsType(source, R.id.tv_upgradetitle, "field 'tvUpgradetitle'", TextView.class);
    target.ivUpgradeHeadpho = finder.findRequiredViewAsType(source, R.id.iv_upgrade_headpho, "field 'ivUpgradeHeadpho'", CircleImageView.class);
    target.tvUpmessage = finder.findRequiredViewAsType(source, R.id.tv_upmessage, "field 'tvUpmessage'", TextView.class);
    // rb_up gets a listener but no field, so viewUp is the only reference unbind can use to detach
    // it.
    viewUp = finder.findRequiredView(source, R.id.rb_up, "method 'onViewClicked'");
    viewUp.setOnClickListener(new DebouncingOnClickListener() {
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
    target.ivUpgradeHeadpho = null;
    target.tvUpmessage = null;

    viewUp.setOnClickListener(null);
    viewUp = null;

    this.target = null;
  }
}
