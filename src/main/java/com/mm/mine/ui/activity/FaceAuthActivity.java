/*
 * Runs a two-step real-person check: the user keeps or replaces a profile photo, then takes a
 * camera shot, and both images are uploaded before a verification request is sent. Picking and
 * capturing go out through PictureSelectorUtil with a request code and come back through
 * onActivityResult, which routes each code to its own upload method. initData and a head upload
 * set headUrl, and a camera upload sets authUrl; sendFaceInfo reads both, so the camera step can
 * only start once a head address exists. Either outcome of the request opens the result screen and
 * closes this activity.
 */
package com.mm.mine.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.mm.framework.base.BaseAppLication;
import com.mm.framework.base.MichatBaseActivity;
import com.mm.framework.callback.ICallback;
import com.mm.framework.callback.ReqCallback;
import com.mm.framework.data.common.Config;
import com.mm.framework.data.home.event.RefreshUnReadEvent;
import com.mm.framework.data.login.UserSession;
import com.mm.framework.data.personal.FaceAuthStateBean;
import com.mm.framework.data.personal.UserConstants;
import com.mm.framework.entity.UploadYunBean;
import com.mm.framework.router.RouterUtil;
import com.mm.framework.service.HttpServiceManager;
import com.mm.framework.service.UserService;
import com.mm.framework.utils.PictureSelectorUtil;
import com.mm.framework.utils.ProgressDialogUtils;
import com.mm.framework.utils.ToastUtil;
import com.mm.framework.utils.UmengUtil;
import com.mm.framework.utils.klog.KLog;
import com.mm.framework.widget.CircleImageView;
import com.mm.framework.widget.actionsheet.AlertDialog;
import com.mm.mine.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description 真人认证
 */
public class FaceAuthActivity extends MichatBaseActivity {


    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.view_head)
    RelativeLayout viewHead;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * initData fills this with the examine head or the session head. The confirm button refuses to
     * go on while it is empty.
     */
    private String headUrl;//头像地址
    /**
     * Only a successful camera-photo upload sets this, just before sendFaceInfo reads it.
     */
    private String authUrl;//真人认证头像

    @Override
    protected int getLayoutResId() {
        return R.layout.face_auth;
    }

    @Override
    protected void initTopTitleBar() {
        titleBar.setLeftImage(R.drawable.top_back_icon_n);
        titleBar.setTitleBarBackColor(R.color.base_color_ffffff);
        titleBar.setCenterText("真人认证", R.color.base_color_333333);
        titleBar.setTitleBarCall(this);
    }

    @Override
    protected void initView() {
        super.initView();
        setStatusBar();
    }


    @Override
    protected void initData() {
        super.initData();
        // Config.examineHead wins when it is non-empty; otherwise the session's own head photo
        // fills headUrl. For example, an empty examineHead and a stored session photo leave
        // headUrl equal to that stored address.
        setSelfHead(TextUtils.isEmpty(Config.examineHead) ? UserSession.getSelfHeadpho() : Config.examineHead);
    }

    /**
     * Receives taps passed on from the bound head area and confirm button, and tells them apart by
     * view id.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.view_head) {
            // This request code sends the picked image to uploadUserHeadPho through
            // onActivityResult.
            requestPermissions(new ICallback() {
                @Override
                public void success() {
                    PictureSelectorUtil.selectHeadPho(FaceAuthActivity.this,
                            BaseAppLication.isAppExamine(), UserConstants.ACTIVITY_RESULT_HEADPHO);
                }

                @Override
                public void fail() {
                    // Runs when requestPermissions reports failure; no picker is opened.
                    ToastUtil.showShortToastCenter("请打开相机权限!");
                }
            }, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA});

        } else if (id == R.id.tv_confirm) {
            // The camera step needs a head address for sendFaceInfo, so without one the user gets
            // a prompt and no camera.
            if (TextUtils.isEmpty(headUrl)) {
                ToastUtil.showShortToastCenter(getResources().getString(R.string.please_up_head));
                return;
            }
            // Request code 909 sends the camera capture to uploadAuthPhoto.
            requestPermissions(new ICallback() {
                @Override
                public void success() {
                    //调用相机
                    PictureSelectorUtil.openCamera(FaceAuthActivity.this, true, 909);

                }

                @Override
                public void fail() {
                    ToastUtil.showShortToastCenter("请打开相机权限！");
                }
            }, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA});
        }
    }


    /**
     * 设置头像信息
     */
    private void setSelfHead(String url) {
        // The field is stored before the image loads, so headUrl matches the address the image
        // view was given.
        headUrl = url;
        ivHead.loadHead(url);
    }

    private void sendFaceInfo() {
        // Passes the user id, an empty string, the camera address, the head address three times
        // and the flag "1", in the order the service call takes them.
        UserService.getInstance().sendFaceAuthOk(UserSession.getUserid(), "", authUrl, headUrl,headUrl,headUrl,"1", new ReqCallback<FaceAuthStateBean>() {
            @Override
            public void onSuccess(FaceAuthStateBean result) {
                // Marks the session verified as soon as the server reports success, before the
                // returned status is read.
                UserSession.setVerify("1");
                ProgressDialogUtils.closeProgressDialog();
                UmengUtil.postUmeng("attestation_real_person");

                FaceAuthStateBean.FaceAuthStateDataBean stateBean = result.getData();
                // If the response has no data block, status 3 and null image addresses are passed,
                // with the response content as the message.
                RouterUtil.Mine.navToFaceAuthResultActivity(
                        stateBean != null ? stateBean.getStatus() : 3,
                        result.getContent(),
                        stateBean != null ? stateBean.getHeadUrl() : null,
                        stateBean != null ? stateBean.getAuthUrl() : null
                );
                // Finishing after navigation keeps this screen off the back stack once a result is
                // shown.
                finish();
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                ProgressDialogUtils.closeProgressDialog();
                // A failed request still opens the result screen, with status 2, the error text
                // and the local head and camera addresses.
                RouterUtil.Mine.navToFaceAuthResultActivity(2, errMsg, headUrl, authUrl);
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks or captures do nothing, and unknown request codes are ignored as well.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case UserConstants.ACTIVITY_RESULT_HEADPHO:/*上传头像*/
                    uploadUserHeadPho(data);
                    break;
                case 909:/*真人认证上传头像*/
                    uploadAuthPhoto(data);
                    break;

            }

        }
    }

    private void tipsDialog() {
        final AlertDialog alertDialog = new AlertDialog(this).builder();
        alertDialog.setTitle("温馨提示");
        // One fixed prefix in the fa3 text is swapped for another before display.
        alertDialog.setMsg(getResources().getString(R.string.fa3).replace("提示： ", "请拍摄"));
        alertDialog.setPositiveButton("开始认证", new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // This reuses code 909, so this path ends in the same uploadAuthPhoto as the
                // confirm button.
                PictureSelectorUtil.openCamera(FaceAuthActivity.this, true, 909);
            }
        });
        alertDialog.setNegativeButton("我还没准备好", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        // The dialog is skipped when the activity is already finishing, since the upload callback
        // can arrive after the user leaves.
        if (!isFinishing()) {
            alertDialog.show();
        }
    }

    //上传头像
    void uploadUserHeadPho(Intent data) {
        ProgressDialogUtils.showProgressDialog(this, getResources().getString(R.string.up_heading) + "...");
        // Only the first selected item is used.
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        String path;//file的绝对路径
        if (selectList.size() != 0) {
            // A compressed item uploads its compressed file; otherwise the cropped file is sent.
            // For example, a crop without compression sends getCutPath.
            if (selectList.get(0).isCompressed()) {
                path = selectList.get(0).getCompressPath();
            } else {
                path = selectList.get(0).getCutPath();
            }
            KLog.d("tlol>>>path=" + path);
            //上传到云服务器
            HttpServiceManager.getInstance().uploadFileYun(UploadYunBean.IMAGE, path, new ReqCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    ProgressDialogUtils.closeProgressDialog();
                    // A null address only closes the dialog. A real one updates the image, the
                    // session and the personal page's listeners, then invites the user into the
                    // camera step.
                    if (result != null) {
                        setSelfHead(result);
                        UserSession.setSelfHeadpho(result);
                        EventBus.getDefault().post(new RefreshUnReadEvent.RefreshPersonalFragment());
                        tipsDialog();
                    }
                }

                @Override
                public void onFail(int errCode, String errMsg) {
                    ToastUtil.showShortToastCenter("上传失败\n" + "error:" + errCode + "\n" + "message:" + errMsg);
                    ProgressDialogUtils.closeProgressDialog();
                }
            });

        }

    }


    private void uploadAuthPhoto(Intent data) {
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        String path;//file的绝对路径
        if (selectList.size() != 0) {
            LocalMedia media = selectList.get(0);
            // Prefers the compressed file and falls back to the original path when the compressed
            // one is empty. With no path at all, neither the dialog nor the upload starts.
            path = media.getCompressPath();
            if (TextUtils.isEmpty(path)) {
                path = media.getPath();
            }
            if (path != null) {
                //上传到云服务器

                ProgressDialogUtils.showProgressDialog(this, getResources().getString(R.string.up_heading) + "...");
                HttpServiceManager.getInstance().uploadFileYun(UploadYunBean.IMAGE, path, new ReqCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        ProgressDialogUtils.closeProgressDialog();
                        // An upload that gives no address has failed.
                        if (TextUtils.isEmpty(result)) {
                            ToastUtil.showShortToastCenter("上传真人头像失败");
                            return;
                        }
                        authUrl = result;
                        sendFaceInfo();
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        ToastUtil.showShortToastCenter("上传真人头像失败\n" + "error:" + errCode + "\n" + "message:" + errMsg);
                        ProgressDialogUtils.closeProgressDialog();
                    }
                });
            }
        }

    }
}
