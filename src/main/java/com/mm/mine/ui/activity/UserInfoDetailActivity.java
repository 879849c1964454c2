/*
 * Shows one user's profile and handles the actions on it. initView reads the userid extra and
 * switches between owner controls and visitor controls. load() posts HttpApi.Profile.INFO through
 * the static post helper, and show() fills every view and keeps the reply in info, which click
 * handling needs before it acts. load runs on initData, on onRestart and when the memo-name dialog
 * returns a result, so changes made elsewhere reappear. Follow, greet and report go through act(),
 * which toasts the reply; the voice signature plays through a single MediaPlayer that play() and
 * stop() create and release.
 */
package com.mm.mine.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mm.framework.base.MichatBaseActivity;
import com.mm.framework.callback.ReqCallback;
import com.mm.framework.data.login.UserSession;
import com.mm.framework.https.api.HttpApi;
import com.mm.framework.router.RouterUtil;
import com.mm.framework.service.HttpServiceManager;
import com.mm.framework.utils.ClipboardManagerUtils;
import com.mm.framework.utils.ToastUtil;
import com.mm.framework.utils.image.GlideUtils;
import com.mm.framework.widget.MZBannerView;
import com.mm.framework.widget.MZbanner.holder.MZViewHolder;
import com.mm.mine.R;
import com.mm.mine.ui.fragment.SetMemoNameDialog;
import com.mm.mine.ui.widget.ObservableScrollView;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A user's profile, loaded by the userid extra; one's own offers editing, another's follow, greet, remark, report. */
public class UserInfoDetailActivity extends MichatBaseActivity {
    /**
     * A class-name string handed to the router by nav(), not a class reference.
     */
    public static final String SET_USER_INFO = "com.mm.mine.ui.activity.SetUserInfoActivity";

    /** Reply of HttpApi.Profile.INFO and rows of HttpApi.Profile.LIST. */
    public static class UserInfo {
        public String userid, usernum, nickname, remark, sex, age, headpho, verify, sign, voice, height, weight, work,
                income, edu, married, city, wechat, level, charm, likes;
        public boolean isfollow;
        /**
         * These start empty, and show() relies on that when it calls size() and isEmpty() on them.
         */
        public ArrayList<String> photos = new ArrayList<>(), trends = new ArrayList<>();
        public List<Gift> gifts = new ArrayList<>();

        /**
         * A non-empty remark wins over the nickname; a null or "" remark falls back to nickname.
         */
        public String name() {
            return TextUtils.isEmpty(remark) ? nickname : remark;
        }
    }

    /**
     * One received gift type; num is shown as a count such as "x3".
     */
    public static class Gift {
        public String name;
        public int num;
    }

    TextView tvName, tvAge, tvId, tv_certification, tv_sex, banner_size, tvInfoAutograph, tvVoiceTips, tv_upload_audio,
            tv_verify, tvInfoHeight, tv_work, tv_weight, tv_wealth, tv_charm, tv_likes, tv_distance, tvInfoIncome,
            tvInfoEducation, tvInfoMarriage, tv_address, tv_follow, tv_dashan, tv_verify_title;
    View iv_certification, view_trend_line, viewBottomLeft, view_level, view_address_wechat, viewWxChat;
    MZBannerView banner;
    ImageView ivAudioSwitch, iv_red, viewBottomRight, ivBack, ivToolbarRight, iv_call_animal;
    LinearLayout viewAudio, viewTrend, viewGiftTitle, viewGift, viewBottom;
    RelativeLayout ll_edit, root;
    RecyclerView rvTrend, rvGift;
    ObservableScrollView scroll;

    /**
     * Read from the intent in initView before isSelf() is first called.
     */
    String userid;
    /**
     * Stays null until the first successful load; onViewClicked refuses most actions while it is
     * null.
     */
    UserInfo info;
    /**
     * Non-null only between play() starting a clip and stop() releasing it, which lets a second
     * click stop playback.
     */
    MediaPlayer player;

    /**
     * kv is read as key/value pairs, and a trailing key without a value is dropped:
     * ("touserid","5","follow") sends only touserid=5. A repeated key keeps its last value.
     */
    public static <T> void post(String path, Type type, ReqCallback<T> cb, String... kv) {
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) params.put(kv[i], kv[i + 1]);
        HttpServiceManager.getInstance().post(path, params, type, cb);
    }

    /** Posts; the reply's message or refusal is shown, and then runs on success. */
    public static void act(String path, Runnable then, String... kv) {
        post(path, String.class, new ReqCallback<String>() {
            @Override
            public void onSuccess(String msg) {
                // The success reply is a message string, shown as is before the follow-up runs.
                ToastUtil.showShortToast(msg);
                if (then != null) then.run();
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.showShortToast(msg);
            }
        }, kv);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.mine_activity_user_info;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    /**
     * Compares against the logged-in user, so it is only meaningful once userid has been read from
     * the intent.
     */
    boolean isSelf() {
        return UserSession.getUserid().equals(userid);
    }

    @Override
    protected void initView() {
        userid = getIntent().getStringExtra(RouterUtil.EXTRA_USERID);
        // Owner-only views (edit, upload voice) get self; visitor views (bottom bar, more menu)
        // get the opposite value.
        int self = isSelf() ? View.VISIBLE : View.GONE, other = isSelf() ? View.GONE : View.VISIBLE;
        ll_edit.setVisibility(self);
        tv_upload_audio.setVisibility(self);
        viewBottom.setVisibility(other);
        ivToolbarRight.setVisibility(other);
        rvTrend.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvGift.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // Pages exist only after show() has stored info, so info.photos is set when a page can be
        // clicked.
        banner.setBannerPageClickListener((v, position) -> startActivity(new Intent(this, HeadPhoPreviewActivity.class)
                .putStringArrayListExtra(HeadPhoPreviewActivity.EXTRA_PHOTOS, info.photos)
                .putExtra(HeadPhoPreviewActivity.EXTRA_POSITION, position).putExtra(RouterUtil.EXTRA_USERID, userid)));
        // A saved remark reloads the profile so name() picks up the new remark.
        getSupportFragmentManager().setFragmentResultListener(SetMemoNameDialog.RESULT, this, (key, result) -> load());
    }

    @Override
    protected void initData() {
        load();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        load();
    }

    void load() {
        post(HttpApi.Profile.INFO, UserInfo.class, new ReqCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo data) {
                // Skips filling views once the activity is finishing, since the reply may arrive
                // after the user has left.
                if (!isFinishing()) show(data);
            }

            @Override
            public void onFail(int code, String msg) {
                showShortToast(msg);
            }
        }, "touserid", userid);
    }

    void show(UserInfo d) {
        info = d;
        tvName.setText(d.name());
        // Only "2" shows female; "1", null or any other value shows male.
        tv_sex.setText("2".equals(d.sex) ? "女" : "男");
        // An empty age reads "未填写岁", because row() supplies the placeholder before the suffix is
        // added.
        tvAge.setText(row("", d.age) + "岁");
        tvId.setText("ID:" + d.usernum);
        boolean verified = "1".equals(d.verify);
        tv_certification.setText(verified ? "已真人认证" : "未认证");
        iv_certification.setVisibility(verified ? View.VISIBLE : View.GONE);
        banner_size.setText(d.photos.size() + "张照片");
        // The supplier builds one holder per page; each holder keeps the ImageView it created so
        // onBind can load into it.
        banner.setPages(d.photos, () -> new MZViewHolder<String>() {
            ImageView image;

            @Override
            public View createView(Context context) {
                return image = new ImageView(context);
            }

            @Override
            public void onBind(Context context, int position, String url) {
                GlideUtils.loadDef(image, url);
            }
        });
        tvInfoAutograph.setText(TextUtils.isEmpty(d.sign) ? "TA还没有签名" : d.sign);
        tvVoiceTips.setText(TextUtils.isEmpty(d.voice) ? "还没有语音签名" : "点击收听语音签名");
        tv_charm.setText("魅力等级 Lv." + row("", d.charm));
        tv_wealth.setText("财富等级 Lv." + row("", d.level));
        tvInfoHeight.setText(row("身高：", d.height));
        tv_weight.setText(row("体重：", d.weight));
        tv_work.setText(row("职业：", d.work));
        tvInfoIncome.setText(row("收入：", d.income));
        tvInfoEducation.setText(row("学历：", d.edu));
        tvInfoMarriage.setText(row("婚姻：", d.married));
        tv_address.setText(row("城市：", d.city));
        tv_likes.setText(row("获赞：", d.likes));
        viewWxChat.setVisibility(TextUtils.isEmpty(d.wechat) ? View.GONE : View.VISIBLE);
        viewTrend.setVisibility(d.trends.isEmpty() ? View.GONE : View.VISIBLE);
        // The separator line follows the trend block, so both hide together when there are no
        // trends.
        view_trend_line.setVisibility(viewTrend.getVisibility());
        // Trends and gifts both use the Rows layout and differ only in how convert fills it.
        rvTrend.setAdapter(new Rows<String>(d.trends) {
            @Override
            protected void convert(BaseViewHolder helper, String url) {
                GlideUtils.loadDef(helper.getView(R.id.iv_head), url);
            }
        });
        viewGift.setVisibility(d.gifts.isEmpty() ? View.GONE : View.VISIBLE);
        rvGift.setAdapter(new Rows<Gift>(d.gifts) {
            @Override
            protected void convert(BaseViewHolder helper, Gift gift) {
                helper.setText(R.id.tv_name, gift.name).setText(R.id.tv_sign, "x" + gift.num);
            }
        });
        tv_follow.setText(d.isfollow ? "已关注" : "关注");
    }

    /**
     * Adds a placeholder for missing values: row("身高：", "170") gives "身高：170", and row("身高：",
     * null) gives "身高：未填写".
     */
    static String row(String label, String value) {
        return label + (TextUtils.isEmpty(value) ? "未填写" : value);
    }

    /**
     * A horizontal-row adapter fixed to mine_item_user; subclasses supply convert().
     */
    public abstract static class Rows<T> extends BaseQuickAdapter<T, BaseViewHolder> {
        public Rows(List<T> data) {
            super(R.layout.mine_item_user, data);
        }
    }

    /**
     * A PagerAdapter whose page views serve as their own keys: instantiateItem returns the view,
     * so isViewFromObject is an identity check and destroyItem can cast the object back to a View.
     * The count is fixed when the adapter is constructed.
     */
    public abstract static class Pages extends PagerAdapter {
        final int count;

        public Pages(int count) {
            this.count = count;
        }

        protected abstract View page(ViewGroup container, int position);

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = page(container, position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * Opens a screen by class name through the router, with every other argument left empty.
     */
    void nav(String screen) {
        RouterUtil.App.navToIntermalActivity(this, true, screen, "", "", "");
    }

    /**
     * The back check comes first so leaving works before the profile has loaded; every later
     * branch reads info.
     */
    void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (info == null) {
            showShortToast("资料加载中");
        } else if (id == R.id.tv_follow) {
            // Sends the opposite of the current follow state, then reloads so the button text
            // reflects what the server stored.
            act(HttpApi.Profile.FOLLOW, this::load, "touserid", userid, "follow", info.isfollow ? "0" : "1");
        } else if (id == R.id.tv_dashan || id == R.id.view_bottom_left) {
            act(HttpApi.Profile.GREET, null, "touserid", userid);
        } else if (id == R.id.view_bottom_right) {
            nav("com.mm.call.activity.SetVideoActivity");
        } else if (id == R.id.iv_toolbar_right) {
            // The menu has two entries: index 0 sets a remark and any other index sends a report.
            new AlertDialog.Builder(this).setItems(new String[]{"设置备注", "举报"}, (dialog, which) -> {
                if (which == 0) {
                    SetMemoNameDialog.newInstance(userid, info.nickname, info.headpho, info.remark)
                            .show(getSupportFragmentManager(), SetMemoNameDialog.RESULT);
                } else {
                    act(HttpApi.Profile.REPORT, null, "touserid", userid);
                }
            }).show();
        } else if (id == R.id.tv_wechat && !TextUtils.isEmpty(info.wechat)) {
            ClipboardManagerUtils.copy(this, info.wechat);
            showShortToast("微信号已复制");
        } else if (id == R.id.tv_edit || id == R.id.iv_red) {
            nav(SET_USER_INFO);
        } else if (id == R.id.tv_upload_audio || id == R.id.view_audio && isSelf() && TextUtils.isEmpty(info.voice)) {
            nav("com.mm.mine.ui.activity.SetVoiceActivity");
        } else if (id == R.id.view_audio) {
            play();
        } else if (id == R.id.tv_certification || id == R.id.iv_certification) {
            // Only one's own unverified profile leads to face verification; otherwise the current
            // certification text is shown as a toast.
            if (isSelf() && !"1".equals(info.verify)) nav("com.mm.mine.ui.activity.FaceAuthActivity");
            else showShortToast(tv_certification.getText().toString());
        } else if (id == R.id.view_trend) {
            startActivity(new Intent(this, HeadPhoPreviewActivity.class)
                    .putStringArrayListExtra(HeadPhoPreviewActivity.EXTRA_PHOTOS, info.trends).putExtra(RouterUtil.EXTRA_USERID, userid));
        } else if (id == R.id.view_gift) {
            // Tapping the gift header folds or unfolds the gift list.
            rvGift.setVisibility(rvGift.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (id == R.id.rl_level || id == R.id.rl_level_charm) {
            nav("com.mm.home.ui.activity.LevelActivity");
        }
    }

    /** Plays the voice signature; a second click stops it. */
    void play() {
        // A click while playing stops playback; with no voice URL, stop() only resets the icon.
        if (player != null || TextUtils.isEmpty(info.voice)) {
            stop();
            return;
        }
        player = new MediaPlayer();
        ivAudioSwitch.setSelected(true);
        // Playback begins only once asynchronous preparation finishes, and completion releases the
        // player through stop().
        player.setOnPreparedListener(MediaPlayer::start);
        player.setOnCompletionListener(p -> stop());
        try {
            player.setDataSource(info.voice);
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            stop();
            showShortToast("语音播放失败");
        }
    }

    /**
     * Can be called when no player exists; it still clears the icon's selected state.
     */
    void stop() {
        if (player != null) player.release();
        player = null;
        ivAudioSwitch.setSelected(false);
    }

    @Override
    protected void onDestroy() {
        // Releases any playing clip so the MediaPlayer does not outlive the screen.
        stop();
        super.onDestroy();
    }
}
