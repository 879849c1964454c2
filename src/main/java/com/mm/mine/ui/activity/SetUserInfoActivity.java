/*
 * Loads the editable profile into info and paints every row, the photo grid, the voice dot and the
 * certification badge from it. Each tap becomes a list picker, text dialog, date dialog or
 * sub-screen, and every edit goes through save, which resends all ROWS with one value replaced and
 * reloads on success. Head and album photos are uploaded first and their URLs saved the same way,
 * while returns from the label and voice screens only reload. Done is shared with the other
 * settings screens for failure handling.
 */
package com.mm.mine.ui.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.mm.framework.base.MichatBaseActivity;
import com.mm.framework.callback.ReqCallback;
import com.mm.framework.data.login.UserSession;
import com.mm.framework.data.personal.UserConstants;
import com.mm.framework.entity.UploadYunBean;
import com.mm.framework.router.RouterUtil;
import com.mm.framework.service.HttpServiceManager;
import com.mm.framework.service.UserService;
import com.mm.framework.utils.PictureSelectorUtil;
import com.mm.framework.widget.NoScrollGridView;
import com.mm.framework.widget.RoundRectImageView;
import com.mm.mine.R;
import com.mm.mine.ui.dialog.SetHeadHintDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** Edit one's profile: each changed row is saved to the server at once, then the profile is reloaded. */
public class SetUserInfoActivity extends MichatBaseActivity {
    /** Rows sent with every save (the server wants the nickname each time); the last two are only shown. */
    static final String[] ROWS = {"nickname", "birthday", "city", "height", "weight", "work", "income", "edu", "married",
            "marriage_plan", "wechat", "sign", "house", "blood"};

    RelativeLayout ll_voice, layout_house, layout_blood, layout_income, layout_edu, layoutNickname, layoutBirthday, ll_video,
            layoutArea, layoutHeight, layoutMemotext;
    TextView stv_house, stv_blood, stv_income, stv_marriage, stv_marriage_plan, stv_edu, stvNickname, stv_wx, stvBirthday,
            stvArea, stvWork, stvHeight, stvWeight, tv_is_cer, tv_tips1, tv_tips2, tv_tips3, tv_tips4, tv_memo_time,
            stvMemotext, tv_perfect;
    ImageView iv_voice, iv_certification;
    RoundRectImageView ivHeadpho;
    ProgressBar progressBar;
    NoScrollGridView gridview;
    /**
     * Holds the last profile reply. It starts empty so value() yields "" before the first load,
     * and it is replaced whole on each reload.
     */
    private JsonObject info = new JsonObject();
    /**
     * This is the same list the grid's ArrayAdapter holds, so show() refills it in place and then
     * notifies the adapter.
     */
    private final List<String> photos = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.mine_activity_set_user_info;
    }

    @Override
    protected String getBarTitle() {
        return "编辑资料";
    }

    @Override
    protected void initView() {
        // A RESULT_OK from the label screen lands in onActivityResult's reload branch.
        findViewById(R.id.layout_label).setOnClickListener(v ->
                startActivityForResult(new Intent(this, SetUserLabelActivity.class), UserConstants.ACTIVITY_RESULT_LABEL));
        gridview.setAdapter(new ArrayAdapter<String>(this, 0, photos) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Builds a fresh 200-pixel-high ImageView on each call and ignores convertView;
                // the layout id 0 passed above is never inflated because getView is overridden.
                ImageView image = new ImageView(getContext());
                image.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 200));
                Glide.with(image).load(getItem(position)).into(image);
                return image;
            }
        });
    }

    @Override
    protected void initData() {
        // Also called after each successful save and after sub-screens return, so this is the one
        // place info is refreshed.
        UserService.getInstance().getEditProfile(new Done<JsonObject>(this) {
            @Override
            public void onSuccess(JsonObject data) {
                info = data;
                show();
            }
        });
    }

    private String value(String key) {
        // A missing key reads as "", which the rows then show and save() then sends as an empty
        // value.
        return info.has(key) ? info.get(key).getAsString() : "";
    }

    private void show() {
        UserSession.setUserNickName(value("nickname"));
        UserSession.setSelfHeadpho(value("headpho"));
        Glide.with(this).load(value("headpho")).placeholder(R.drawable.base_head_default).into(ivHeadpho);
        // Index-matched to ROWS: rows[i] shows ROWS[i], so rows[11], stvMemotext, shows "sign".
        // Reordering either array mislabels the rows.
        TextView[] rows = {stvNickname, stvBirthday, stvArea, stvHeight, stvWeight, stvWork, stv_income, stv_edu, stv_marriage,
                stv_marriage_plan, stv_wx, stvMemotext, stv_house, stv_blood};
        for (int i = 0; i < rows.length; i++) {
            rows[i].setText(value(ROWS[i]));
        }
        String labels = "";
        // The reply must carry "labels" and "photos" arrays. Labels are joined with a trailing
        // space, so ["a","b"] shows "a b ".
        for (JsonElement e : info.getAsJsonArray("labels")) {
            labels += e.getAsString() + " ";
        }
        ((TextView) findViewById(R.id.stv_label)).setText(labels);
        photos.clear();
        for (JsonElement e : info.getAsJsonArray("photos")) {
            photos.add(e.getAsString());
        }
        ((ArrayAdapter<?>) gridview.getAdapter()).notifyDataSetChanged();
        // An empty voice URL shows the hollow circle; any other value shows the filled one.
        iv_voice.setImageResource(value("voice").isEmpty() ? R.drawable.base_circle_cccccc_stroke : R.drawable.base_circle_51de36);
        // Only the exact string "1" counts as certified.
        boolean certified = "1".equals(value("is_certified"));
        iv_certification.setVisibility(certified ? View.VISIBLE : View.GONE);
        tv_is_cer.setText(certified ? "已真人认证" : "去真人认证");
    }

    /** Saves all rows with key set to value, then reloads; a refusal leaves the profile as it was. */
    private void save(String key, String value) {
        // For example, save("height", "170") sends all fourteen current values with height
        // replaced. A key outside ROWS, such as "headpho", is added as an extra parameter.
        Map<String, String> params = new HashMap<>();
        for (String row : ROWS) {
            params.put(row, value(row));
        }
        params.put(key, value);
        showLoading("保存中");
        UserService.getInstance().setUserinfo(params, new Done<String>(this) {
            @Override
            public void onSuccess(String msg) {
                dismissLoading();
                showShortToast(msg);
                // Reloads instead of patching info locally, so the screen shows what the server
                // kept.
                initData();
            }
        });
    }

    private void pick(String key, String title, String... items) {
        // The tapped item's own text is the value that gets saved.
        new AlertDialog.Builder(this).setTitle(title).setItems(items, (d, which) -> save(key, items[which])).show();
    }

    /**
     * The dialog is prefilled with the current value. OK saves the trimmed text, even if it is
     * empty, and cancel sends nothing.
     */
    private void input(String key, String title) {
        EditText edit = new EditText(this);
        edit.setText(value(key));
        new AlertDialog.Builder(this).setTitle(title).setView(edit).setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> save(key, edit.getText().toString().trim())).show();
    }

    /**
     * The range is inclusive: 150 to 200 gives 51 items, "150" to "200". from must not exceed to,
     * or the array size is negative.
     */
    private void pick(String key, String title, int from, int to) {
        String[] items = new String[to - from + 1];
        for (int i = from; i <= to; i++) {
            items[i - from] = String.valueOf(i);
        }
        pick(key, title, items);
    }

    void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_voice || id == R.id.iv_voice) {
            // Request code 0 matches neither photo code, so a RESULT_OK return only reloads.
            startActivityForResult(new Intent(this, SetVoiceActivity.class), 0);
        } else if (id == R.id.layout_income) {
            pick("income", "月收入", "5千以下", "5千-1万", "1-2万", "2-5万", "5万以上");
        } else if (id == R.id.layout_edu) {
            pick("edu", "学历", "高中及以下", "大专", "本科", "硕士", "博士");
        } else if (id == R.id.layout_nickname) {
            input("nickname", "昵称");
        } else if (id == R.id.layout_birthday) {
            // The picker month is zero-based, hence m + 1: the initial 1995, 0, 1 saves
            // "1995-01-01". Locale.US keeps the digits ASCII.
            new DatePickerDialog(this, (v, y, m, d) -> save("birthday", String.format(Locale.US, "%d-%02d-%02d", y, m + 1, d)),
                    1995, 0, 1).show();
        } else if (id == R.id.layout_area) {
            input("city", "所在地");
        } else if (id == R.id.layout_height) {
            pick("height", "身高(cm)", 150, 200);
        } else if (id == R.id.layout_weight) {
            pick("weight", "体重(kg)", 40, 100);
        } else if (id == R.id.tv_is_cer && !"1".equals(value("is_certified"))) {
            RouterUtil.App.navToIntermalActivity(this, true, "com.mm.mine.ui.activity.FaceAuthActivity", "真人认证", "", "");
        } else if (id == R.id.layout_memotext) {
            input("sign", "个性签名");
        } else if (id == R.id.rl_change_pho) {
            new SetHeadHintDialog(this) {
                @Override
                public void onClik() {
                    // The head request code makes onActivityResult save the upload as "headpho".
                    PictureSelectorUtil.selectHeadPho(SetUserInfoActivity.this, false, UserConstants.ACTIVITY_RESULT_HEADPHO);
                }
            }.show();
        } else if (id == R.id.rl_photos) {
            PictureSelectorUtil.selectRealPho(this, false, UserConstants.ACTIVITY_RESULT_PHOALBUM);
        } else if (id == R.id.layout_work) {
            // addwork() appends all nine lists again on every call: fill the shared list once
            List<String[]> jobs = UserConstants.work.isEmpty() ? UserConstants.addwork() : UserConstants.work;
            // Two steps: first a category from UserConstants.WORK, then the jobs at the same
            // index. WORK and the job list must therefore share order and length.
            new AlertDialog.Builder(this).setTitle("职业").setItems(UserConstants.WORK,
                    (d, which) -> pick("work", UserConstants.WORK[which], jobs.get(which))).show();
        } else if (id == R.id.layout_wx) {
            input("wechat", "微信号");
        } else if (id == R.id.layout_marriage) {
            pick("married", "婚姻状况", "未婚", "离异", "丧偶");
        } else if (id == R.id.layout_marriage_plan) {
            pick("marriage_plan", "结婚计划", "一年内", "两年内", "三年内", "时机成熟就结婚");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Order matters: non-OK results are dropped first, any other request code only reloads,
        // and just the two photo codes go on to upload.
        boolean head = requestCode == UserConstants.ACTIVITY_RESULT_HEADPHO;
        if (resultCode != RESULT_OK) {
            return;
        } else if (!head && requestCode != UserConstants.ACTIVITY_RESULT_PHOALBUM) {
            initData();
            return;
        }
        List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
        // Only the first chosen file is used. An empty selection does nothing and shows no
        // loading.
        if (list.isEmpty()) {
            return;
        }
        LocalMedia media = list.get(0);
        showLoading(getString(R.string.up_ing));
        // Prefers the compressed file, then the cropped one, then the original path.
        HttpServiceManager.getInstance().uploadFileYun(UploadYunBean.IMAGE, media.isCompressed() ? media.getCompressPath()
                : media.isCut() ? media.getCutPath() : media.getPath(), new Done<String>(this) {
            @Override
            public void onSuccess(String url) {
                // Album uploads append to the current list: photos [a, b] with url c saves
                // "a,b,c". With no photos it saves just "c".
                save(head ? "headpho" : "photos", head ? url : TextUtils.join(",", photos) + (photos.isEmpty() ? "" : ",") + url);
            }
        });
    }

    /** Failures close the loading dialog and show the server's message. */
    abstract static class Done<T> implements ReqCallback<T> {
        private final MichatBaseActivity activity;

        Done(MichatBaseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onFail(int code, String msg) {
            activity.dismissLoading();
            activity.showShortToast(msg);
        }
    }
}
