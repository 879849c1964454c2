package com.mm.mine.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.util.Util;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.mm.framework.base.BaseAppLication;
import com.mm.framework.base.MichatBaseActivity;
import com.mm.framework.callback.ReqCallback;
import com.mm.framework.data.login.UserSession;
import com.mm.framework.data.personal.RealAuthBean;
import com.mm.framework.data.personal.UserConstants;
import com.mm.framework.data.personal.RealAuthResultBean;
import com.mm.framework.entity.UploadYunBean;
import com.mm.framework.service.HttpServiceManager;
import com.mm.framework.utils.DimenUtil;
import com.mm.framework.utils.PictureSelectorUtil;
import com.mm.framework.utils.StringUtil;
import com.mm.framework.utils.ToastUtil;
import com.mm.framework.utils.image.GlideUtils;
import com.mm.framework.utils.klog.KLog;
import com.mm.framework.widget.CustomPopWindow;
import com.mm.mine.R;

import java.util.List;

/**
 * Real-name verification. The user uploads both sides of an ID card, enters name and number, and
 * submits. If the server returns a verify URL it is opened externally, and the result is queried
 * on return.
 */
public class AddRealActivity extends MichatBaseActivity {


    EditText et_name;
    EditText et_number;
    ImageView iv_card1;
    ImageView iv_card2;
    TextView tv_commit;
    ImageView iv_card_img1;
    ImageView iv_card_img2;
    String face_img;
    String emblem_img;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_add_real;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields and click handlers are bound only after super.onCreate has run.
        ButterKnife.bind(this);

    }

    /**
     * Left empty because the title bar is set up in initView.
     */
    @Override
    protected void initTopTitleBar() {
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        setImmersive(getResources().getColor(R.color.white), true);
        titleBar.setLeftImage(R.drawable.ic_top_back);
        titleBar.setTitleBarBackColor(R.color.white);
        titleBar.setCenterText("实名认证", R.color.base_color_333333);
        titleBar.setTitleBarCall(this);
    }

    @Override
    protected void initData() {
        KLog.d("tlol>>>UserSession.getVerify()=" + UserSession.getVerify());

    }

    /**
     * The request codes match those passed to the picker in onViewClicked. Results other than
     * RESULT_OK skip the switch.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // front side of the ID card
                case UserConstants.ACTIVITY_RESULT_REAL_ID_FACE:
                    showLoading(getResources().getString(R.string.up_ing));
                    List<LocalMedia> faceSelectList = PictureSelector.obtainMultipleResult(data);
                    if (faceSelectList.size() != 0) {
                        // Only the first selected image is uploaded. The compressed path is used
                        // if present, otherwise the cropped path.
                        String path = "";
                        if (faceSelectList.get(0).isCompressed())
                            path = faceSelectList.get(0).getCompressPath();
                        else
                            path = faceSelectList.get(0).getCutPath();
                        HttpServiceManager.getInstance().uploadFileYun(UploadYunBean.IMAGE, path, new ReqCallback<String>() {
                            @Override
                            public void onSuccess(String data) {
                                // An empty upload result leaves face_img as it was, so submit
                                // still asks for the photo.
                                if (!StringUtil.isEmpty(data)) {
                                    face_img = data;
                                    setIvCardImg(data, iv_card_img1);

                                }
                                dismissLoading();
                            }

                            @Override
                            public void onFail(int error, String message) {
                                dismissLoading();
                                ToastUtil.showShortToast(message);
                            }
                        });

                    }

                    break;
                // emblem side of the ID card
                case UserConstants.ACTIVITY_RESULT_REAL_ID_EMBLEM:
                    showLoading(getResources().getString(R.string.up_ing));
                    List<LocalMedia> emblemSelectList = PictureSelector.obtainMultipleResult(data);
                    if (emblemSelectList.size() != 0) {
                        String path = "";
                        if (emblemSelectList.get(0).isCompressed())
                            path = emblemSelectList.get(0).getCompressPath();
                        else
                            path = emblemSelectList.get(0).getCutPath();
                        HttpServiceManager.getInstance().uploadFileYun(UploadYunBean.IMAGE, path, new ReqCallback<String>() {
                            @Override
                            public void onSuccess(String data) {
                                // Same rule as the front side, for emblem_img.
                                if (!StringUtil.isEmpty(data)) {
                                    emblem_img = data;
                                    setIvCardImg(data, iv_card_img2);

                                }
                                dismissLoading();
                            }

                            @Override
                            public void onFail(int error, String message) {
                                dismissLoading();
                                ToastUtil.showShortToast(message);
                            }
                        });

                    }

                    break;

            }
        }
        // super runs for every result, after this handling.
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Loads url into view. It returns without loading when called off the main thread or while the
     * activity is finishing.
     */
    public void setIvCardImg(String url, ImageView view) {
        if (!Util.isOnMainThread()) {
            return;
        }
        if (isFinishing()) {
            return;
        }
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(true)//禁止Gilde内存缓存
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH)
                .error(R.drawable.base_head_default);
        GlideUtils.loadImageViewOptions(BaseAppLication.getContext(), url, options, view);
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_card1) {
            PictureSelectorUtil.selectRealPho(this, BaseAppLication.isAppExamine(), UserConstants.ACTIVITY_RESULT_REAL_ID_FACE);
        } else if (id == R.id.iv_card2) {
            PictureSelectorUtil.selectRealPho(this, BaseAppLication.isAppExamine(), UserConstants.ACTIVITY_RESULT_REAL_ID_EMBLEM);
        } else if (id == R.id.tv_commit) {
            // Both photos must be uploaded before the text fields are checked.
            if (StringUtil.isEmpty(face_img) || StringUtil.isEmpty(emblem_img)) {
                ToastUtil.showShortToastCenter("请上传身份证照片");
                return;
            }
            // Name and number are sent as typed, without trimming.
            String number = et_number.getText().toString();
            String name = et_name.getText().toString();
            if (StringUtil.isEmpty(number) || StringUtil.isEmpty(name)) {
                ToastUtil.showShortToastCenter("请填写实名认证信息");
                return;
            }
            HttpServiceManager.getInstance().setUserReal(name, number, face_img, emblem_img, new ReqCallback<RealAuthBean>() {
                @Override
                public void onSuccess(RealAuthBean data) {
                    // No verify URL means no external step, so success is applied at once.
                    if (data == null || TextUtils.isEmpty(data.getVerifyUrl())) {
                        onSuc();
                    } else {
                        // The URL is opened by whatever app handles VIEW. The flag makes onResume
                        // query the outcome when the user comes back.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(data.getVerifyUrl())));
                        jumpAlipay = true;
                    }
                }

                @Override
                public void onFail(int error, String message) {
                    ToastUtil.showShortToast(message);
                }
            });
        }
    }

    boolean jumpAlipay;
    boolean enable = false;

    @Override
    protected void onResume() {
        super.onResume();
        if (jumpAlipay) {
            // The flag is cleared before querying, so later resumes do not query again.
            jumpAlipay = false;
            queryResult();
        }
    }

    private void queryResult() {
        HttpServiceManager.getInstance().queryUserReal(new ReqCallback<RealAuthResultBean>() {
            @Override
            public void onSuccess(RealAuthResultBean data) {
                // Only a positive result completes. Otherwise nothing changes and the user may
                // submit again.
                if (data != null && data.verify) {
                    onSuc();
                }
            }

            @Override
            public void onFail(int error, String message) {
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showShortToast(message);
                }
            }
        });
    }

    /**
     * Marks the session as certified locally, then shows the confirmation.
     */
    private void onSuc(){
        UserSession.setIs_Certified("1");
        showTips();
    }

    private CustomPopWindow customPopWindow;

    private void showTips() {

        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_add_real, null);

        TextView tv_msg = contentView.findViewById(R.id.tv_msg);


        // Tapping the message closes the popup and finishes this activity.
        tv_msg.setOnClickListener(view -> {
            customPopWindow.dissmiss();
            finish();
        });

        // Width is the screen minus 30dp. A 1080px screen at density 3 gives 1080 − 90 = 990px.
        // The popup is centred in the window, with et_name used only as the anchor.
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(this).setView(contentView).size(DimenUtil.getScreenWidth(this) - DimenUtil.dp2px(this, 30f), LinearLayout.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true).setBgDarkAlpha(0.7f).create().showAtLocation(et_name, Gravity.CENTER, 0, 0);
    }

}
