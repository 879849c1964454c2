/*
 * Entry login screen that routes each click in onViewClicked. Once the agreement is accepted, the
 * confirm button runs YiDunManager's one-click check and sends its token and access code to
 * UserService.fastLogin, ending in LoginHelper.callback. The WeChat button sends a SendAuth
 * request to the WeChat app, and the other-login link opens LoginCodeActivity. When
 * LoginHelper.agreed is false, neither login path runs and a toast appears.
 */
package com.mm.login.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.mm.framework.base.MichatBaseActivity;
import com.mm.framework.callback.ReqLoadingCallback;
import com.mm.framework.data.login.YiDunBean;
import com.mm.framework.data.three.ThreeConstant;
import com.mm.framework.service.UserService;
import com.mm.framework.utils.ToastUtil;
import com.mm.framework.widget.AgreementView;
import com.mm.framework.widget.ConfirmTextView;
import com.mm.login.R;
import com.mm.login.util.LoginHelper;
import com.mm.login.util.YiDunManager;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/** The login screen: one-click login with the phone's own number, WeChat, or the other ways. */
public class LoginFastActivity extends MichatBaseActivity {

    View tvWechat;
    ConfirmTextView tvConfirm;
    TextView tvOtherLogin;
    AgreementView agreementView;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_login_fast;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_other_login) {
            startActivity(new Intent(this, LoginCodeActivity.class));
        } else if (id == R.id.tv_confirm && LoginHelper.agreed()) {
            YiDunManager.getInstance().fastLogin(new ReqLoadingCallback<YiDunBean>() {
                @Override
                public void onSuccess(YiDunBean data) {
                    new UserService().fastLogin(data.YDToken, data.accessCode,
                            LoginHelper.callback(LoginFastActivity.this));
                }

                @Override
                public void onFail(int code, String msg) {
                    // YiDunManager has already told the user why.
                }

                @Override
                public void onLoading(String msg) {
                    ToastUtil.showShortToastCenter(msg);
                }
            });
        } else if (id == R.id.tv_wechat && LoginHelper.agreed()) {
            // The third argument asks the SDK to check the app signature when it talks to WeChat.
            IWXAPI api = WXAPIFactory.createWXAPI(this, ThreeConstant.WX_APP_ID, true);
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            // snsapi_userinfo requests the user's profile, and the state string comes back with
            // the authorization reply.
            req.state = "login";
            // The same toast covers both a missing WeChat app and a request the SDK refused to
            // send.
            if (!api.isWXAppInstalled() || !api.sendReq(req)) {
                ToastUtil.showShortToastCenter("请先安装微信");
            }
        }
    }
}
