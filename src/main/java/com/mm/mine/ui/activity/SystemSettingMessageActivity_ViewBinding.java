/*
 * Connects the message-settings screen's switches, rows and two time-picker rows to fields on the
 * activity, and routes taps on both pickers to one shared handler. The constructor performs the
 * lookups in order, and each one throws if its id is missing from the layout or holds a view of
 * another type. Both picker views are also held here, so unbind can detach their listeners after
 * the activity's fields have been cleared.
 */
package com.mm.mine.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mm.framework.widget.SuperTextView;
import com.mm.framework.widget.SwitchButton;
import com.mm.mine.R;

public class SystemSettingMessageActivity_ViewBinding<T extends SystemSettingMessageActivity> implements Unbinder {
  protected T target;

  /**
   * Held privately so unbind can still remove this view's click listener once the activity's
   * stvChoosetime field is null.
   */
  private View stvChoosetimeView;

  private View stvSpeedChoosetimeView;

  /**
   * source is whatever the finder searches, such as the activity itself or a root view. The
   * target's layout must already be inflated, or the first required lookup throws.
   */
  public SystemSettingMessageActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.sbNewmsgvoice = finder.findRequiredViewAsType(source, R.id.sb_newmsgvoice, "field 'sbNewmsgvoice'", SwitchButton.class);
    target.sbNewmsgshake = finder.findRequiredViewAsType(source, R.id.sb_newmsgshake, "field 'sbNewmsgshake'", SwitchButton.class);
    target.sbNewcallvoice = finder.findRequiredViewAsType(source, R.id.sb_newcallvoice, "field 'sbNewcallvoice'", SwitchButton.class);
    target.sbNewcallshake = finder.findRequiredViewAsType(source, R.id.sb_newcallshake, "field 'sbNewcallshake'", SwitchButton.class);
    target.disturbenable = finder.findRequiredViewAsType(source, R.id.disturbenable, "field 'disturbenable'", SwitchButton.class);
    target.llDisturbenable = finder.findRequiredViewAsType(source, R.id.ll_disturbenable, "field 'llDisturbenable'", LinearLayout.class);
    View view;
    // Using findRequiredView and then castView, rather than one typed lookup, keeps the untyped
    // view for the listener holder. The description mentions both the field and the method, so a
    // failure shows which binding broke.
    view = finder.findRequiredView(source, R.id.stv_choosetime, "field 'stvChoosetime' and method 'onViewClicked'");
    target.stvChoosetime = finder.castView(view, R.id.stv_choosetime, "field 'stvChoosetime'", SuperTextView.class);
    stvChoosetimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both pickers call the same handler with the clicked view, so the activity receives which
        // of the two was tapped.
        target.onViewClicked(p0);
      }
    });
    target.sbFllowerhint = finder.findRequiredViewAsType(source, R.id.sb_fllowerhint, "field 'sbFllowerhint'", SwitchButton.class);
    target.llfollowhint = finder.findRequiredViewAsType(source, R.id.llfollowhint, "field 'llfollowhint'", LinearLayout.class);
    target.llMiandarao = finder.findRequiredViewAsType(source, R.id.ll_miandarao, "field 'llMiandarao'", LinearLayout.class);
    target.speed_disturbenable = finder.findRequiredViewAsType(source, R.id.speed_disturbenable, "field 'speed_disturbenable'", SwitchButton.class);
    view = finder.findRequiredView(source, R.id.stv_speed_choosetime, "field 'stvSpeedChoosetime' and method 'onViewClicked'");
    target.stvSpeedChoosetime = finder.castView(view, R.id.stv_speed_choosetime, "field 'stvSpeedChoosetime'", SuperTextView.class);
    stvSpeedChoosetimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sbPush = finder.findRequiredViewAsType(source, R.id.sb_push, "field 'sbPush'", SwitchButton.class);
    // Bound as a plain View with no cast, so whatever type sits at item_push is accepted.
    target.pushLayout = finder.findRequiredView(source, R.id.item_push, "field 'pushLayout'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is taken and cleared up front, so a repeat unbind throws rather than nulling fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sbNewmsgvoice = null;
    target.sbNewmsgshake = null;
    target.sbNewcallvoice = null;
    target.sbNewcallshake = null;
    target.disturbenable = null;
    target.llDisturbenable = null;
    target.stvChoosetime = null;
    target.sbFllowerhint = null;
    target.llfollowhint = null;
    target.llMiandarao = null;
    target.speed_disturbenable = null;
    target.stvSpeedChoosetime = null;
    target.sbPush = null;
    target.pushLayout = null;

    // Listeners are detached through the privately held views, because the activity's matching
    // fields were nulled just above.
    stvChoosetimeView.setOnClickListener(null);
    stvChoosetimeView = null;
    stvSpeedChoosetimeView.setOnClickListener(null);
    stvSpeedChoosetimeView = null;
  }
}
