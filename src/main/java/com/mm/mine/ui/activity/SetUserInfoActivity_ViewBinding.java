/*
 * Connects SetUserInfoActivity to its layout. The constructor looks up each required view in
 * source by resource id and stores most of them in fields of the target. It also gives the
 * clickable views debouncing listeners that all forward to target.onViewClicked. Views that carry
 * a listener are also kept in private fields here, so unbind can detach those listeners later.
 * Between the constructor and unbind, the activity's view fields are set and clicks reach it;
 * unbind may run only once, since a second call finds target cleared and throws.
 */
package com.mm.mine.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mm.framework.widget.NoScrollGridView;
import com.mm.framework.widget.RoundRectImageView;
import com.mm.mine.R;

/**
 * Generic over T so that a subclass of SetUserInfoActivity can use this binding with its own type.
 */
public class SetUserInfoActivity_ViewBinding<T extends SetUserInfoActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled last in unbind; a null value means the bindings were already
   * cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can remove this view's click listener. The listener captures target, so
   * leaving it attached would keep the activity reachable from the view.
   */
  private View llVoiceView;

  private View layoutIncomeView;

  private View ivVoiceView;

  private View layoutEduView;

  private View layoutNicknameView;

  private View layoutBirthdayView;

  private View layoutAreaView;

  private View layoutHeightView;

  private View tvIsCerView;

  private View layoutMemotextView;

  /**
   * rlChangePhoView and the fields after it have no matching field on target, so these references
   * are the only way unbind can reach those views.
   */
  private View rlChangePhoView;

  private View rlPhotosView;

  private View layoutWorkView;

  private View layoutWxView;

  private View layoutWeightView;

  private View layoutMarriageView;

  private View layoutMarriagePlanView;

  /**
   * Each findRequired call throws when the id is absent from source. Each typed lookup also throws
   * when the view is not of the requested class. So a layout missing any of these ids fails here,
   * instead of later with a null field in the activity.
   */
  public SetUserInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, so the lookup happens once. The
    // same instance then goes to the cast, the private field and setOnClickListener.
    View view;
    // The description text is used only in the error thrown when the id is not found, naming the
    // field and handler that expected it.
    view = finder.findRequiredView(source, R.id.ll_voice, "field 'll_voice' and method 'onViewClicked'");
    // castView checks the found view against RelativeLayout and throws with the field description
    // on a mismatch, rather than a bare ClassCastException.
    target.ll_voice = finder.castView(view, R.id.ll_voice, "field 'll_voice'", RelativeLayout.class);
    llVoiceView = view;
    // DebouncingOnClickListener ignores clicks on any debounced view until a runnable, posted
    // after the last accepted click, has run on the main thread. A quick double tap therefore
    // reaches onViewClicked once. The same forwarding listener is repeated for every clickable
    // view below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so a single handler on target serves all the
        // clickable views in this layout.
        target.onViewClicked(p0);
      }
    });
    // Views with no listener are looked up and cast in one step and need no private reference,
    // because unbind only nulls their target fields.
    target.ivHeadpho = finder.findRequiredViewAsType(source, R.id.iv_headpho, "field 'ivHeadpho'", RoundRectImageView.class);
    target.stv_house = finder.findRequiredViewAsType(source, R.id.stv_house, "field 'stv_house'", TextView.class);
    target.layout_house = finder.findRequiredViewAsType(source, R.id.layout_house, "field 'layout_house'", RelativeLayout.class);
    target.stv_blood = finder.findRequiredViewAsType(source, R.id.stv_blood, "field 'stv_blood'", TextView.class);
    target.layout_blood = finder.findRequiredViewAsType(source, R.id.layout_blood, "field 'layout_blood'", RelativeLayout.class);
    target.stv_income = finder.findRequiredViewAsType(source, R.id.stv_income, "field 'stv_income'", TextView.class);
    view = finder.findRequiredView(source, R.id.layout_income, "field 'layout_income' and method 'onViewClicked'");
    target.layout_income = finder.castView(view, R.id.layout_income, "field 'layout_income'", RelativeLayout.class);
    layoutIncomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.stv_marriage = finder.findRequiredViewAsType(source, R.id.stv_marriage, "field 'stv_marriage'", TextView.class);
    target.stv_marriage_plan = finder.findRequiredViewAsType(source, R.id.stv_marriage_plan, "field 'stv_marriage_plan'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_voice, "field 'iv_voice' and method 'onViewClicked'");
    target.iv_voice = finder.castView(view, R.id.iv_voice, "field 'iv_voice'", ImageView.class);
    ivVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.stv_edu = finder.findRequiredViewAsType(source, R.id.stv_edu, "field 'stv_edu'", TextView.class);
    view = finder.findRequiredView(source, R.id.layout_edu, "field 'layout_edu' and method 'onViewClicked'");
    target.layout_edu = finder.castView(view, R.id.layout_edu, "field 'layout_edu'", RelativeLayout.class);
    layoutEduView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.stvNickname = finder.findRequiredViewAsType(source, R.id.stv_nickname, "field 'stvNickname'", TextView.class);
    target.stv_wx = finder.findRequiredViewAsType(source, R.id.stv_wx, "field 'stv_wx'", TextView.class);
    // The description strings use the target's field names, such as layoutNickname, while the ids
    // use the layout's names; only the id affects the lookup.
    view = finder.findRequiredView(source, R.id.layout_nickname, "field 'layoutNickname' and method 'onViewClicked'");
    target.layoutNickname = finder.castView(view, R.id.layout_nickname, "field 'layoutNickname'", RelativeLayout.class);
    layoutNicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.stvBirthday = finder.findRequiredViewAsType(source, R.id.stv_birthday, "field 'stvBirthday'", TextView.class);
    view = finder.findRequiredView(source, R.id.layout_birthday, "field 'layoutBirthday' and method 'onViewClicked'");
    target.layoutBirthday = finder.castView(view, R.id.layout_birthday, "field 'layoutBirthday'", RelativeLayout.class);
    layoutBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_video = finder.findRequiredViewAsType(source, R.id.ll_video, "field 'll_video'", RelativeLayout.class);
    target.stvArea = finder.findRequiredViewAsType(source, R.id.stv_area, "field 'stvArea'", TextView.class);
    target.stvWork = finder.findRequiredViewAsType(source, R.id.stv_work, "field 'stvWork'", TextView.class);
    view = finder.findRequiredView(source, R.id.layout_area, "field 'layoutArea' and method 'onViewClicked'");
    target.layoutArea = finder.castView(view, R.id.layout_area, "field 'layoutArea'", RelativeLayout.class);
    layoutAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.stvHeight = finder.findRequiredViewAsType(source, R.id.stv_height, "field 'stvHeight'", TextView.class);
    target.stvWeight = finder.findRequiredViewAsType(source, R.id.stv_weight, "field 'stvWeight'", TextView.class);
    view = finder.findRequiredView(source, R.id.layout_height, "field 'layoutHeight' and method 'onViewClicked'");
    target.layoutHeight = finder.castView(view, R.id.layout_height, "field 'layoutHeight'", RelativeLayout.class);
    layoutHeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_certification = finder.findRequiredViewAsType(source, R.id.iv_certification, "field 'iv_certification'", ImageView.class);
    view = finder.findRequiredView(source, R.id.tv_is_cer, "field 'tv_is_cer' and method 'onViewClicked'");
    target.tv_is_cer = finder.castView(view, R.id.tv_is_cer, "field 'tv_is_cer'", TextView.class);
    tvIsCerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_tips1 = finder.findRequiredViewAsType(source, R.id.tv_tips1, "field 'tv_tips1'", TextView.class);
    target.tv_tips2 = finder.findRequiredViewAsType(source, R.id.tv_tips2, "field 'tv_tips2'", TextView.class);
    target.tv_tips3 = finder.findRequiredViewAsType(source, R.id.tv_tips3, "field 'tv_tips3'", TextView.class);
    target.tv_tips4 = finder.findRequiredViewAsType(source, R.id.tv_tips4, "field 'tv_tips4'", TextView.class);
    target.tv_memo_time = finder.findRequiredViewAsType(source, R.id.tv_memo_time, "field 'tv_memo_time'", TextView.class);
    target.progressBar = finder.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.stvMemotext = finder.findRequiredViewAsType(source, R.id.stv_memotext, "field 'stvMemotext'", TextView.class);
    target.tv_perfect = finder.findRequiredViewAsType(source, R.id.tv_perfect, "field 'tv_perfect'", TextView.class);
    view = finder.findRequiredView(source, R.id.layout_memotext, "field 'layoutMemotext' and method 'onViewClicked'");
    target.layoutMemotext = finder.castView(view, R.id.layout_memotext, "field 'layoutMemotext'", RelativeLayout.class);
    layoutMemotextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gridview = finder.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", NoScrollGridView.class);
    // From here on the views get a listener but no field on target. The description names only the
    // method, and no cast is done.
    view = finder.findRequiredView(source, R.id.rl_change_pho, "method 'onViewClicked'");
    rlChangePhoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_photos, "method 'onViewClicked'");
    rlPhotosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_work, "method 'onViewClicked'");
    layoutWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_wx, "method 'onViewClicked'");
    layoutWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_weight, "method 'onViewClicked'");
    layoutWeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_marriage, "method 'onViewClicked'");
    layoutMarriageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_marriage_plan, "method 'onViewClicked'");
    layoutMarriagePlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reverses the constructor. It nulls the view fields on target, detaches each listener and drops
   * the local references, so the activity no longer holds the views and the views no longer hold
   * the activity.
   */
  @Override
  public void unbind() {
    // Copied to a local so the null check and the field clearing use one reference, even though
    // this.target is cleared at the end.
    T target = this.target;
    // A second call finds target already null and throws, instead of calling setOnClickListener on
    // the View fields that were nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each field assigned on target in the constructor is nulled here. A field added to the
    // constructor needs a matching line here, or the activity keeps that view after unbind.
    target.ll_voice = null;
    target.ivHeadpho = null;
    target.stv_house = null;
    target.layout_house = null;
    target.stv_blood = null;
    target.layout_blood = null;
    target.stv_income = null;
    target.layout_income = null;
    target.stv_marriage = null;
    target.stv_marriage_plan = null;
    target.iv_voice = null;
    target.stv_edu = null;
    target.layout_edu = null;
    target.stvNickname = null;
    target.stv_wx = null;
    target.layoutNickname = null;
    target.stvBirthday = null;
    target.layoutBirthday = null;
    target.ll_video = null;
    target.stvArea = null;
    target.stvWork = null;
    target.layoutArea = null;
    target.stvHeight = null;
    target.stvWeight = null;
    target.layoutHeight = null;
    target.iv_certification = null;
    target.tv_is_cer = null;
    target.tv_tips1 = null;
    target.tv_tips2 = null;
    target.tv_tips3 = null;
    target.tv_tips4 = null;
    target.tv_memo_time = null;
    target.progressBar = null;
    target.stvMemotext = null;
    target.tv_perfect = null;
    target.layoutMemotext = null;
    target.gridview = null;

    // Each anonymous listener captured target, so without removing it the view would keep the
    // activity alive after unbind.
    llVoiceView.setOnClickListener(null);
    llVoiceView = null;
    layoutIncomeView.setOnClickListener(null);
    layoutIncomeView = null;
    ivVoiceView.setOnClickListener(null);
    ivVoiceView = null;
    layoutEduView.setOnClickListener(null);
    layoutEduView = null;
    layoutNicknameView.setOnClickListener(null);
    layoutNicknameView = null;
    layoutBirthdayView.setOnClickListener(null);
    layoutBirthdayView = null;
    layoutAreaView.setOnClickListener(null);
    layoutAreaView = null;
    layoutHeightView.setOnClickListener(null);
    layoutHeightView = null;
    tvIsCerView.setOnClickListener(null);
    tvIsCerView = null;
    layoutMemotextView.setOnClickListener(null);
    layoutMemotextView = null;
    rlChangePhoView.setOnClickListener(null);
    rlChangePhoView = null;
    rlPhotosView.setOnClickListener(null);
    rlPhotosView = null;
    layoutWorkView.setOnClickListener(null);
    layoutWorkView = null;
    layoutWxView.setOnClickListener(null);
    layoutWxView = null;
    layoutWeightView.setOnClickListener(null);
    layoutWeightView = null;
    layoutMarriageView.setOnClickListener(null);
    layoutMarriageView = null;
    layoutMarriagePlanView.setOnClickListener(null);
    layoutMarriagePlanView = null;

    // Cleared last, so the check at the top of unbind rejects any later call.
    this.target = null;
  }
}
