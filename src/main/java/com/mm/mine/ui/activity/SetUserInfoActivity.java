package com.mm.mine.ui.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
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
    static final String FACE_AUTH = "com.mm.mine.ui.activity.FaceAuthActivity";
    static final int VOICE = 120;
    /** Rows sent with every save (the server wants the nickname each time). */
    static final String[] ROWS = {"nickname", "birthday", "city", "height", "weight", "work", "income", "edu", "married",
            "marriage_plan", "wechat", "sign"};

    RelativeLayout ll_voice;
    RoundRectImageView ivHeadpho;
    TextView stv_house;
    RelativeLayout layout_house;
    TextView stv_blood;
    RelativeLayout layout_blood;
    TextView stv_income;
    RelativeLayout layout_income;
    TextView stv_marriage;
    TextView stv_marriage_plan;
    ImageView iv_voice;
    TextView stv_edu;
    RelativeLayout layout_edu;
    TextView stvNickname;
    TextView stv_wx;
    RelativeLayout layoutNickname;
    TextView stvBirthday;
    RelativeLayout layoutBirthday;
    RelativeLayout ll_video;
    TextView stvArea;
    TextView stvWork;
    RelativeLayout layoutArea;
    TextView stvHeight;
    TextView stvWeight;
    RelativeLayout layoutHeight;
    ImageView iv_certification;
    TextView tv_is_cer;
    TextView tv_tips1;
    TextView tv_tips2;
    TextView tv_tips3;
    TextView tv_tips4;
    TextView tv_memo_time;
    ProgressBar progressBar;
    TextView stvMemotext;
    TextView tv_perfect;
    RelativeLayout layoutMemotext;
    NoScrollGridView gridview;
    private TextView stv_label;
    private JsonObject info = new JsonObject();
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
        stv_label = findViewById(R.id.stv_label);
        findViewById(R.id.layout_label).setOnClickListener(v ->
                startActivityForResult(new Intent(this, SetUserLabelActivity.class), UserConstants.ACTIVITY_RESULT_LABEL));
        gridview.setAdapter(new ArrayAdapter<String>(this, 0, photos) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView image = convertView == null ? new ImageView(getContext()) : (ImageView) convertView;
                image.setLayoutParams(new ViewGroup.LayoutParams(-1, 200));
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(image).load(getItem(position)).into(image);
                return image;
            }
        });
    }

    @Override
    protected void initData() {
        UserService.getInstance().getEditProfile(new Done<JsonObject>() {
            @Override
            public void onSuccess(JsonObject data) {
                info = data;
                show();
            }
        });
    }

    String value(String key) {
        JsonElement v = info.get(key);
        return v == null || v.isJsonNull() || !v.isJsonPrimitive() ? "" : v.getAsString();
    }

    private void show() {
        UserSession.setUserNickName(value("nickname"));
        UserSession.setSelfHeadpho(value("headpho"));
        Glide.with(this).load(value("headpho")).placeholder(R.drawable.base_head_default).into(ivHeadpho);
        stvNickname.setText(value("nickname"));
        stvBirthday.setText(value("birthday"));
        stvArea.setText(value("city"));
        stvHeight.setText(unit("height", "cm"));
        stvWeight.setText(unit("weight", "kg"));
        stvWork.setText(value("work"));
        stv_income.setText(value("income"));
        stv_edu.setText(value("edu"));
        stv_marriage.setText(value("married"));
        stv_marriage_plan.setText(value("marriage_plan"));
        stv_house.setText(value("house"));
        stv_blood.setText(value("blood"));
        stv_wx.setText(value("wechat"));
        stvMemotext.setText(value("sign"));
        List<String> labels = new ArrayList<>();
        for (JsonElement e : info.getAsJsonArray("labels")) {
            labels.add(e.getAsString());
        }
        stv_label.setText(TextUtils.join(" ", labels));
        photos.clear();
        for (JsonElement e : info.getAsJsonArray("photos")) {
            photos.add(e.getAsString());
        }
        ((ArrayAdapter<?>) gridview.getAdapter()).notifyDataSetChanged();
        boolean voice = !value("voice").isEmpty();
        iv_voice.setImageResource(voice ? R.drawable.base_circle_51de36 : R.drawable.base_circle_cccccc_stroke);
        boolean certified = "1".equals(value("is_certified"));
        iv_certification.setVisibility(certified ? View.VISIBLE : View.GONE);
        tv_is_cer.setText(certified ? "已认证" : "去认证");
        int filled = (value("headpho").isEmpty() ? 0 : 1) + (voice ? 1 : 0) + (photos.isEmpty() ? 0 : 1) + (labels.isEmpty() ? 0 : 1);
        for (String key : ROWS) {
            filled += value(key).isEmpty() ? 0 : 1;
        }
        int percent = filled * 100 / (ROWS.length + 4);
        progressBar.setProgress(percent);
        tv_perfect.setText("资料完善度" + percent + "%");
    }

    private String unit(String key, String unit) {
        return value(key).isEmpty() ? "" : value(key) + unit;
    }

    /** Saves all rows with key set to value; a refusal leaves the profile as it was. */
    void save(String key, String value) {
        Map<String, String> params = new HashMap<>();
        for (String row : ROWS) {
            params.put(row, value(row));
        }
        params.put(key, value);
        showLoading("保存中");
        UserService.getInstance().setUserinfo(params, new Done<String>() {
            @Override
            public void onSuccess(String msg) {
                dismissLoading();
                showShortToast(msg);
                initData();
            }
        });
    }

    private void pick(String key, String title, String[] items) {
        new AlertDialog.Builder(this).setTitle(title).setItems(items, (d, which) -> save(key, items[which])).show();
    }

    private void input(String key, String title) {
        EditText edit = new EditText(this);
        edit.setText(value(key));
        new AlertDialog.Builder(this).setTitle(title).setView(edit).setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> save(key, edit.getText().toString().trim())).show();
    }

    private static String[] range(int from, int to) {
        String[] items = new String[to - from + 1];
        for (int i = from; i <= to; i++) {
            items[i - from] = String.valueOf(i);
        }
        return items;
    }

    /** A category from WORK, then a job of it. */
    private void pickWork() {
        // addwork() appends all nine lists on every call: fill the shared list once only
        List<String[]> jobs = UserConstants.work.isEmpty() ? UserConstants.addwork() : UserConstants.work;
        new AlertDialog.Builder(this).setTitle("职业").setItems(UserConstants.WORK,
                (d, which) -> pick("work", UserConstants.WORK[which], jobs.get(which))).show();
    }

    private void pickBirthday() {
        String[] ymd = value("birthday").split("-");
        boolean set = ymd.length == 3;
        new DatePickerDialog(this, (v, y, m, d) -> save("birthday", String.format(Locale.US, "%04d-%02d-%02d", y, m + 1, d)),
                set ? Integer.parseInt(ymd[0]) : 1995, set ? Integer.parseInt(ymd[1]) - 1 : 0, set ? Integer.parseInt(ymd[2]) : 1).show();
    }

    void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_voice || id == R.id.iv_voice) {
            startActivityForResult(new Intent(this, SetVoiceActivity.class), VOICE);
        } else if (id == R.id.layout_income) {
            pick("income", "月收入", getResources().getStringArray(R.array.f13b_income));
        } else if (id == R.id.layout_edu) {
            pick("edu", "学历", getResources().getStringArray(R.array.f13b_edu));
        } else if (id == R.id.layout_nickname) {
            input("nickname", "昵称");
        } else if (id == R.id.layout_birthday) {
            pickBirthday();
        } else if (id == R.id.layout_area) {
            input("city", "所在地");
        } else if (id == R.id.layout_height) {
            pick("height", "身高(cm)", range(150, 200));
        } else if (id == R.id.layout_weight) {
            pick("weight", "体重(kg)", range(40, 100));
        } else if (id == R.id.tv_is_cer) {
            if (!"1".equals(value("is_certified"))) {
                RouterUtil.App.navToIntermalActivity(this, true, FACE_AUTH, "真人认证", "", "");
            }
        } else if (id == R.id.layout_memotext) {
            input("sign", "个性签名");
        } else if (id == R.id.rl_change_pho) {
            new SetHeadHintDialog(this) {
                @Override
                public void onClik() {
                    PictureSelectorUtil.selectHeadPho(SetUserInfoActivity.this, false, UserConstants.ACTIVITY_RESULT_HEADPHO);
                }
            }.show();
        } else if (id == R.id.rl_photos) {
            PictureSelectorUtil.selectRealPho(this, false, UserConstants.ACTIVITY_RESULT_PHOALBUM);
        } else if (id == R.id.layout_work) {
            pickWork();
        } else if (id == R.id.layout_wx) {
            input("wechat", "微信号");
        } else if (id == R.id.layout_marriage) {
            pick("married", "婚姻状况", getResources().getStringArray(R.array.f13b_marriage));
        } else if (id == R.id.layout_marriage_plan) {
            pick("marriage_plan", "结婚计划", getResources().getStringArray(R.array.f13b_marriage_plan));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode != UserConstants.ACTIVITY_RESULT_HEADPHO && requestCode != UserConstants.ACTIVITY_RESULT_PHOALBUM) {
            initData();
            return;
        }
        List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
        if (list.isEmpty()) {
            return;
        }
        LocalMedia media = list.get(0);
        String path = media.isCompressed() ? media.getCompressPath() : media.isCut() ? media.getCutPath() : media.getPath();
        showLoading(getString(R.string.up_ing));
        HttpServiceManager.getInstance().uploadFileYun(UploadYunBean.IMAGE, path, new Done<String>() {
            @Override
            public void onSuccess(String url) {
                if (requestCode == UserConstants.ACTIVITY_RESULT_HEADPHO) {
                    save("headpho", url);
                } else {
                    List<String> all = new ArrayList<>(photos);
                    all.add(url);
                    save("photos", TextUtils.join(",", all));
                }
            }
        });
    }

    /** Failures close the loading dialog and show the server's message. */
    abstract class Done<T> implements ReqCallback<T> {
        @Override
        public void onFail(int code, String msg) {
            dismissLoading();
            showShortToast(msg);
        }
    }
}
