package com.mm.mine.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.mm.framework.base.MichatBaseActivity;
import com.mm.framework.callback.ReqCallback;
import com.mm.framework.data.login.UserSession;
import com.mm.framework.service.SettingService;
import com.mm.framework.utils.ToastUtil;
import com.mm.framework.widget.SuperTextView;
import com.mm.mine.R;

/** Account and security: the account number, password change, Alipay and WeChat accounts. */
public class AccountTypeActivity extends MichatBaseActivity {
    static final String RESET_PWD = "com.mm.login.ui.activity.LoginResetPwdActivity";

    SuperTextView stvAccount;
    SuperTextView stv_pwd;
    SuperTextView stv_alipay;
    SuperTextView stv_wx;

    SettingService service = new SettingService();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_account_type;
    }

    @Override
    protected void initTopTitleBar() {
        SettingUtil.initBar(this, titleBar, "账号与安全");
    }

    @Override
    protected void initData() {
        stvAccount.setRightString(UserSession.getUserNumber());
        service.getSettingValues(new ReqCallback<JsonObject>() {
            @Override
            public void onSuccess(JsonObject data) {
                JsonObject values = data.getAsJsonObject("values");
                stv_alipay.setRightString(SettingUtil.str(values, "alipay"));
                stv_wx.setRightString(SettingUtil.str(values, "wx"));
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.showShortToast(msg);
            }
        });
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.stv_pwd) {
            startActivity(new Intent().setClassName(this, RESET_PWD));
            return;
        }
        SuperTextView row = (SuperTextView) view;
        String key = view.getId() == R.id.stv_alipay ? "alipay" : "wx";
        EditText et = new EditText(this);
        new AlertDialog.Builder(this)
                .setTitle(key.equals("alipay") ? "支付宝账号" : "微信号")
                .setView(et)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton("保存", (d, w) -> {
                    String value = et.getText().toString().trim();
                    service.setSettingValue(key, value, new ReqCallback<String>() {
                        @Override
                        public void onSuccess(String data) {
                            row.setRightString(value);
                        }

                        @Override
                        public void onFail(int code, String msg) {
                            ToastUtil.showShortToast(msg);
                        }
                    });
                })
                .show();
    }
}
