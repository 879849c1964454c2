/*
 * Collects a male user's avatar, nickname and optional invite number, submits them as the profile,
 * then opens the main screen. On start, getRandomData fills a server-suggested nickname and, while
 * no avatar is set, a system avatar; tapping the head opens a picker whose result onActivityResult
 * uploads, replacing headUrl. headUrl and isSystemHead are shared by these two paths and read by
 * setUserInfo, which validates the input and builds the request map for saveInfo. On success the
 * profile is stored in UserSession and toMain leaves for the main screen.
 */
package com.mm.login.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.BarUtils;
import com.jakewharton.rxbinding3.view.RxView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.mm.framework.base.BaseAppLication;
import com.mm.framework.base.MichatBaseActivity;
import com.mm.framework.callback.ReqCallback;
import com.mm.framework.data.home.Nickname;
import com.mm.framework.data.login.UserSession;
import com.mm.framework.data.personal.UserConstants;
import com.mm.framework.entity.UploadYunBean;
import com.mm.framework.router.RouterUtil;
import com.mm.framework.service.HttpServiceManager;
import com.mm.framework.service.UserService;
import com.mm.framework.utils.PictureSelectorUtil;
import com.mm.framework.utils.StringUtil;
import com.mm.framework.utils.ToastUtil;
import com.mm.framework.utils.UmengUtil;
import com.mm.framework.utils.app.AppManager;
import com.mm.framework.widget.CircleImageView;
import com.mm.login.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 填写男方个人资料
 */

public class SetInformationManActivity extends MichatBaseActivity implements View.OnClickListener {

    private TextView tv_skip,tv_comfirm;
    private ImageView iv_change_name;
    private CircleImageView iv_head;
    private EditText et_nickname,et_invite_num;
    /**上传的头像是否是系统分配的*/
    private boolean isSystemHead;
    /**头像地址（选取上传或系统分配）*/
    private String headUrl;
    /**
     * sex stays MAN on this screen. It is sent with the profile, stored in UserSession on success
     * and picks the man label for the analytics event.
     */
    private String sex=UserConstants.MAN;
    private LinearLayout ll_addicon_tips;
    private FrameLayout rl_add_icon_finish;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A white status bar with light mode, so the status icons are drawn dark and stay visible.
        BarUtils.setStatusBarColor(this,getResources().getColor(R.color.white));
        BarUtils.setStatusBarLightMode(this,true);
    }

    @Override
    protected void initTopTitleBar() {

        titleBar.setLeftImage(R.drawable.ic_top_back);
        titleBar.setTitleBarBackColor(R.color.white);
        titleBar.setCenterText("完善个人资料", R.color.black);
        titleBar.setTitleBarCall(this);
    }

    @Override
    public void left_1_click(boolean backable) {
        // The title-bar back button sends the whole task to the background rather than finishing
        // this activity.
        moveTaskToBack(false);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key does the same, but the event is still passed on to super afterwards.
            moveTaskToBack(false);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_set_information_man;
    }

    @Override
    protected void initView() {
        setImmersive(getResources().getColor(R.color.white),true);
        iv_head = findViewById(R.id.iv_head);
        et_nickname = findViewById(R.id.et_nickname);
        iv_change_name = findViewById(R.id.iv_change_name);
        et_invite_num = findViewById(R.id.et_invite_num);
        tv_skip = findViewById(R.id.tv_skip);
        tv_comfirm = findViewById(R.id.tv_comfirm);
        ll_addicon_tips = findViewById(R.id.ll_addicon_tips);
        rl_add_icon_finish = findViewById(R.id.rl_add_icon_finish);
    }

    @Override
    protected void initData() {
        super.initData();
        getRandomData();
    }

    @Override
    protected void initListener() {
        super.initListener();
        iv_change_name.setOnClickListener(this);
        iv_head.setOnClickListener(this);
        // Skip goes to onClick, which submits through the same checks as confirm but without the
        // throttle.
        tv_skip.setOnClickListener(this);

        // throttleFirst lets the first click in each one-second window through and drops the rest:
        // taps at 0 ms, 400 ms and 1200 ms submit twice, at 0 and 1200.
        RxView.clicks(tv_comfirm)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    setUserInfo();
                });


    }

    private void getRandomData() {

        new UserService().getNickName(new ReqCallback<Nickname>() {
            @Override
            public void onSuccess(Nickname data) {
                // Each reply overwrites the nickname field, but the avatar is adopted only while
                // headUrl is still null, so a reroll or a late reply never replaces an uploaded
                // photo.
                if (data != null) {
                    et_nickname.setText(StringUtil.show(data.getNickname()));
                    if (headUrl == null) {
                      headUrl = data.getHeadimg();
                      isSystemHead = true;
                      iv_head.loadHead(headUrl);
                    }
                }
            }

            @Override
            public void onFail(int errNo, String errMsg) {
                // A failed fetch shows the server message and leaves the current nickname and
                // avatar as they were.
                ToastUtil.showShortToastCenter(errMsg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_change_name) {
            getRandomData();
        } else if (id == R.id.iv_head) {
            // The request code must match the case handled in onActivityResult.
            PictureSelectorUtil.selectHeadPho(this, BaseAppLication.isAppExamine(),UserConstants.ACTIVITY_RESULT_HEADPHO);
        } else if (id == R.id.tv_comfirm) {
            setUserInfo();
        } else if (id == R.id.tv_skip) {
            setUserInfo();
        }
    }

    /**
     * 提交个人资料
     */
    private void setUserInfo() {
        // The avatar is checked before the nickname, so with both missing only the avatar prompt
        // is shown.
        if (TextUtils.isEmpty(headUrl)) {
            ToastUtil.showShortToastCenter("请上传头像");
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("sex", sex);
        map.put("headpho", headUrl);
        // The same URL is sent for all three avatar sizes, and isSystemHead goes out as 1 for a
        // server-assigned avatar and 0 for an uploaded one.
        map.put("smallheadpho", headUrl);
        map.put("midleheadpho", headUrl);
        map.put("isSystemHead", isSystemHead?"1":"0");


        String nickname = et_nickname.getText().toString().trim();
        if (TextUtils.isEmpty(nickname)) {
            ToastUtil.showShortToastCenter("请填写您的昵称");
            return;
        }
        map.put("nickname", nickname);

        String invite_num = et_invite_num.getText().toString().trim();
        // The invite number is optional; an empty or whitespace-only entry omits the key rather
        // than sending an empty value.
        if (!TextUtils.isEmpty(invite_num)){
            map.put("invite_num", invite_num);
        }


        saveInfo(map);

    }

    private void saveInfo(Map<String, String> map) {
        new UserService().setUserinfo(map, new ReqCallback<String>() {
            @Override
            public void onSuccess(String data) {
                // sex is never reassigned in this class, so the event label is always the man
                // variant.
                UmengUtil.postUmeng("register_result_person_success",
                        StringUtil.equals(sex,UserConstants.MAN)?"register_result_person_man":"register_result_person_woman");
                showShortToast("资料已经提交");
                dismissLoading();
                // Session values come from the submitted map and fields, not from the reply, whose
                // string body is unused.
                UserSession.setUserSex(sex);
                UserSession.setUserNickName(map.get("nickname"));
                UserSession.setSelfHeadpho(headUrl);
                toMain();


            }

            @Override
            public void onFail(int errNo, String errMsg) {
                dismissLoading();
                // errNo -1 is treated as a network failure and gets a fixed message; any other
                // code shows the server's text.
                if (errNo == -1) {
                    ToastUtil.showShortToastCenter("网络连接失败，请检查网络重试");
                } else {
                    ToastUtil.showShortToastCenter(errMsg);
                }

            }
        });

    }

    private void toMain() {
        // Other activities are finished and the main screen is requested before this activity
        // finishes itself; nothing else runs after a successful submit.
        AppManager.getInstance().finishOtherActivity();
        RouterUtil.App.navMain(0, false);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled picks are ignored, so headUrl keeps its earlier value.
        if (resultCode == RESULT_OK) {
            //图片选择结果回调
            switch (requestCode) {
                case UserConstants.ACTIVITY_RESULT_HEADPHO:
                    showLoading("上传头像中");
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList.size() != 0) {
                        String path;
                        // Only the first selected item is used: its compressed file when
                        // compression ran, otherwise its cropped file.
                        if (selectList.get(0).isCompressed()) {
                            //开启压缩执行此操作
                            path = selectList.get(0).getCompressPath();
                        } else {
                            //开启裁剪执行此操作
                            path = selectList.get(0).getCutPath();
                        }

                        HttpServiceManager.getInstance().uploadFileYun(UploadYunBean.IMAGE, path, new ReqCallback<String>() {
                            @Override
                            public void onSuccess(String data) {
                                dismissLoading();
                                // An empty reply is ignored, keeping the previous avatar. On
                                // success headUrl takes the returned URL for submission while the
                                // view shows the local file, and the tip layout is swapped for the
                                // finished layout.
                                if (!StringUtil.isEmpty(data)) {
                                    headUrl = data;
                                    isSystemHead = false;
                                    iv_head.loadHead(path);
                                    ll_addicon_tips.setVisibility(View.GONE);
                                    rl_add_icon_finish.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void onFail(int errNo, String errMsg) {
                                // An upload failure leaves headUrl and isSystemHead unchanged.
                                ToastUtil.showShortToastCenter(errMsg);
                                dismissLoading();
                            }
                        });
                    }

                    break;
            }
        }
    }

}
