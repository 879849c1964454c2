/*
 * Binds the user-profile screen's views to fields on the activity: the name and info rows, the
 * banner, the trend and gift lists, the bottom action bar and the toolbar. Taps on seventeen of
 * these views are routed to one onViewClicked handler, which receives the clicked view. The
 * constructor looks each id up in order and throws at the first one that is missing or of the
 * wrong type. Each clickable view is also kept in a private field here, so unbind can null the
 * activity's fields and then detach every listener, including four views the activity never
 * stores.
 */
package com.mm.mine.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mm.framework.widget.MZBannerView;
import com.mm.mine.R;
import com.mm.mine.ui.widget.ObservableScrollView;

public class UserInfoDetailActivity_ViewBinding<T extends UserInfoDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Each private View field below mirrors one clickable view so unbind can remove its listener
   * later. For the last four, tvWechatView through tvEditView, this is the only reference kept
   * anywhere.
   */
  private View tvCertificationView;

  private View ivCertificationView;

  private View tvUploadAudioView;

  private View viewAudioView;

  private View ivRedView;

  private View viewTrendView;

  private View viewGiftView;

  private View viewBottomLeftView;

  private View tvFollowView;

  private View viewBottomRightView;

  private View tvDashanView;

  private View ivBackView;

  private View ivToolbarRightView;

  private View tvWechatView;

  private View rlLevelCharmView;

  private View rlLevelView;

  private View tvEditView;

  /**
   * Runs against an already-inflated layout reached through source. If a lookup throws partway,
   * the fields assigned so far stay set, the rest stay null, and no binding object is returned to
   * undo them.
   */
  public UserInfoDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAge = finder.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvId = finder.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    // view is reused for every clickable lookup. Each result is copied into its private holder
    // before the next lookup overwrites it, and unbind depends on that copy.
    View view;
    // The description names both the field and the handler, so a missing view reports exactly
    // which binding failed.
    view = finder.findRequiredView(source, R.id.tv_certification, "field 'tv_certification' and method 'onViewClicked'");
    target.tv_certification = finder.castView(view, R.id.tv_certification, "field 'tv_certification'", TextView.class);
    tvCertificationView = view;
    // Every listener in this class is a debouncing listener that filters rapid repeat taps. All of
    // them forward to the same handler together with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_sex = finder.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    // iv_certification is stored without a cast, so any View subclass at that id is accepted and
    // no type error can occur for it.
    view = finder.findRequiredView(source, R.id.iv_certification, "field 'iv_certification' and method 'onViewClicked'");
    target.iv_certification = view;
    ivCertificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.banner = finder.findRequiredViewAsType(source, R.id.banner, "field 'banner'", MZBannerView.class);
    target.banner_size = finder.findRequiredViewAsType(source, R.id.banner_size, "field 'banner_size'", TextView.class);
    target.tvInfoAutograph = finder.findRequiredViewAsType(source, R.id.tv_info_autograph, "field 'tvInfoAutograph'", TextView.class);
    target.ivAudioSwitch = finder.findRequiredViewAsType(source, R.id.iv_audio_switch, "field 'ivAudioSwitch'", ImageView.class);
    target.tvVoiceTips = finder.findRequiredViewAsType(source, R.id.tv_voice_tips, "field 'tvVoiceTips'", TextView.class);
    // tv_upload_audio and view_audio are each both bound to a field and made clickable. Their
    // casts fail if the layout uses a different widget type at these ids.
    view = finder.findRequiredView(source, R.id.tv_upload_audio, "field 'tv_upload_audio' and method 'onViewClicked'");
    target.tv_upload_audio = finder.castView(view, R.id.tv_upload_audio, "field 'tv_upload_audio'", TextView.class);
    tvUploadAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.view_audio, "field 'viewAudio' and method 'onViewClicked'");
    target.viewAudio = finder.castView(view, R.id.view_audio, "field 'viewAudio'", LinearLayout.class);
    viewAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_edit is only bound here. The separate tv_edit view near the end is the one that carries
    // the click handler.
    target.ll_edit = finder.findRequiredViewAsType(source, R.id.ll_edit, "field 'll_edit'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.iv_red, "field 'iv_red' and method 'onViewClicked'");
    target.iv_red = finder.castView(view, R.id.iv_red, "field 'iv_red'", ImageView.class);
    ivRedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvTrend = finder.findRequiredViewAsType(source, R.id.rv_trend, "field 'rvTrend'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.view_trend, "field 'viewTrend' and method 'onViewClicked'");
    target.viewTrend = finder.castView(view, R.id.view_trend, "field 'viewTrend'", LinearLayout.class);
    viewTrendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // view_trend_line is looked up with no type, so only a missing id can fail for it.
    target.view_trend_line = finder.findRequiredView(source, R.id.view_trend_line, "field 'view_trend_line'");
    target.tv_verify = finder.findRequiredViewAsType(source, R.id.tv_verify, "field 'tv_verify'", TextView.class);
    target.tvInfoHeight = finder.findRequiredViewAsType(source, R.id.tv_height, "field 'tvInfoHeight'", TextView.class);
    target.tv_work = finder.findRequiredViewAsType(source, R.id.tv_work, "field 'tv_work'", TextView.class);
    target.tv_weight = finder.findRequiredViewAsType(source, R.id.tv_weight, "field 'tv_weight'", TextView.class);
    target.tv_wealth = finder.findRequiredViewAsType(source, R.id.tv_wealth, "field 'tv_wealth'", TextView.class);
    target.tv_charm = finder.findRequiredViewAsType(source, R.id.tv_charm, "field 'tv_charm'", TextView.class);
    target.tv_likes = finder.findRequiredViewAsType(source, R.id.tv_likes, "field 'tv_likes'", TextView.class);
    target.tv_distance = finder.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
    target.tvInfoIncome = finder.findRequiredViewAsType(source, R.id.tv_income, "field 'tvInfoIncome'", TextView.class);
    target.tvInfoEducation = finder.findRequiredViewAsType(source, R.id.tv_edu, "field 'tvInfoEducation'", TextView.class);
    target.tvInfoMarriage = finder.findRequiredViewAsType(source, R.id.tv_married, "field 'tvInfoMarriage'", TextView.class);
    target.tv_address = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.viewGiftTitle = finder.findRequiredViewAsType(source, R.id.view_gift_title, "field 'viewGiftTitle'", LinearLayout.class);
    target.rvGift = finder.findRequiredViewAsType(source, R.id.rv_gift, "field 'rvGift'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.view_gift, "field 'viewGift' and method 'onViewClicked'");
    target.viewGift = finder.castView(view, R.id.view_gift, "field 'viewGift'", LinearLayout.class);
    viewGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The scroll field expects ObservableScrollView; a plain scroll view at this id would fail the
    // typed lookup.
    target.scroll = finder.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ObservableScrollView.class);
    view = finder.findRequiredView(source, R.id.view_bottom_left, "field 'viewBottomLeft' and method 'onViewClicked'");
    // viewBottomLeft is kept untyped, like iv_certification, and is still clickable.
    target.viewBottomLeft = view;
    viewBottomLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_follow, "field 'tv_follow' and method 'onViewClicked'");
    target.tv_follow = finder.castView(view, R.id.tv_follow, "field 'tv_follow'", TextView.class);
    tvFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.view_bottom_right, "field 'viewBottomRight' and method 'onViewClicked'");
    target.viewBottomRight = finder.castView(view, R.id.view_bottom_right, "field 'viewBottomRight'", ImageView.class);
    viewBottomRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_dashan, "field 'tv_dashan' and method 'onViewClicked'");
    target.tv_dashan = finder.castView(view, R.id.tv_dashan, "field 'tv_dashan'", TextView.class);
    tvDashanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewBottom is bound without a listener, whereas the views inside the bottom bar above each
    // have their own handler.
    target.viewBottom = finder.findRequiredViewAsType(source, R.id.view_bottom, "field 'viewBottom'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // view_level, view_address_wechat and viewWxChat below are plain View fields with no click
    // handler.
    target.view_level = finder.findRequiredView(source, R.id.view_level, "field 'view_level'");
    target.view_address_wechat = finder.findRequiredView(source, R.id.view_address_wechat, "field 'view_address_wechat'");
    view = finder.findRequiredView(source, R.id.iv_toolbar_right, "field 'ivToolbarRight' and method 'onViewClicked'");
    target.ivToolbarRight = finder.castView(view, R.id.iv_toolbar_right, "field 'ivToolbarRight'", ImageView.class);
    ivToolbarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_call_animal = finder.findRequiredViewAsType(source, R.id.iv_call_animal, "field 'iv_call_animal'", ImageView.class);
    target.tv_verify_title = finder.findRequiredViewAsType(source, R.id.tv_verify_title, "field 'tv_verify_title'", TextView.class);
    target.viewWxChat = finder.findRequiredView(source, R.id.view_wx_chat, "field 'viewWxChat'");
    target.root = finder.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    // tv_wechat is looked up only to attach the handler. The activity has no field for it, so
    // tvWechatView holds its sole reference.
    view = finder.findRequiredView(source, R.id.tv_wechat, "method 'onViewClicked'");
    tvWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_level_charm is also bound for clicks only, with rlLevelCharmView as its only holder.
    view = finder.findRequiredView(source, R.id.rl_level_charm, "method 'onViewClicked'");
    rlLevelCharmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_level is bound for clicks only, in the same way as rl_level_charm above.
    view = finder.findRequiredView(source, R.id.rl_level, "method 'onViewClicked'");
    rlLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_edit is the last click-only view. Its description mentions just the method, so a failure
    // here names no field.
    view = finder.findRequiredView(source, R.id.tv_edit, "method 'onViewClicked'");
    tvEditView = view;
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
    // Unbind is one-shot: target is cleared before anything else, so a second call throws instead
    // of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set on the activity; any later use of them in the
    // activity sees null.
    target.tvName = null;
    target.tvAge = null;
    target.tvId = null;
    target.tv_certification = null;
    target.tv_sex = null;
    target.iv_certification = null;
    target.banner = null;
    target.banner_size = null;
    target.tvInfoAutograph = null;
    target.ivAudioSwitch = null;
    target.tvVoiceTips = null;
    target.tv_upload_audio = null;
    target.viewAudio = null;
    target.ll_edit = null;
    target.iv_red = null;
    target.rvTrend = null;
    target.viewTrend = null;
    target.view_trend_line = null;
    target.tv_verify = null;
    target.tvInfoHeight = null;
    target.tv_work = null;
    target.tv_weight = null;
    target.tv_wealth = null;
    target.tv_charm = null;
    target.tv_likes = null;
    target.tv_distance = null;
    target.tvInfoIncome = null;
    target.tvInfoEducation = null;
    target.tvInfoMarriage = null;
    target.tv_address = null;
    target.viewGiftTitle = null;
    target.rvGift = null;
    target.viewGift = null;
    target.scroll = null;
    target.viewBottomLeft = null;
    target.tv_follow = null;
    target.viewBottomRight = null;
    target.tv_dashan = null;
    target.viewBottom = null;
    target.ivBack = null;
    target.view_level = null;
    target.view_address_wechat = null;
    target.ivToolbarRight = null;
    target.iv_call_animal = null;
    target.tv_verify_title = null;
    target.viewWxChat = null;
    target.root = null;

    // Listeners are removed through the private holders, which also covers the four click-only
    // views the activity has no field for.
    tvCertificationView.setOnClickListener(null);
    tvCertificationView = null;
    ivCertificationView.setOnClickListener(null);
    ivCertificationView = null;
    tvUploadAudioView.setOnClickListener(null);
    tvUploadAudioView = null;
    viewAudioView.setOnClickListener(null);
    viewAudioView = null;
    ivRedView.setOnClickListener(null);
    ivRedView = null;
    viewTrendView.setOnClickListener(null);
    viewTrendView = null;
    viewGiftView.setOnClickListener(null);
    viewGiftView = null;
    viewBottomLeftView.setOnClickListener(null);
    viewBottomLeftView = null;
    tvFollowView.setOnClickListener(null);
    tvFollowView = null;
    viewBottomRightView.setOnClickListener(null);
    viewBottomRightView = null;
    tvDashanView.setOnClickListener(null);
    tvDashanView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivToolbarRightView.setOnClickListener(null);
    ivToolbarRightView = null;
    // From here to the end are the click-only views, whose listeners can be removed only through
    // these holders.
    tvWechatView.setOnClickListener(null);
    tvWechatView = null;
    rlLevelCharmView.setOnClickListener(null);
    rlLevelCharmView = null;
    rlLevelView.setOnClickListener(null);
    rlLevelView = null;
    tvEditView.setOnClickListener(null);
    tvEditView = null;
  }
}
