/*
 * Reset-password form. reset checks, in order, the phone format, a non-empty code, a password of
 * at least 6 characters and a matching repeat, and shows one toast for the first failure. It then
 * calls UserService.resetPwd, and on success opens LoginPwdActivity with the phone filled in and
 * closes itself. onViewClicked sends the SMS code through LoginHelper and toggles whether both
 * password fields show plain text.
 */
package com.mm.login.ui.activity;

import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.mm.framework.base.MichatBaseActivity;
import com.mm.framework.callback.ReqCallback;
import com.mm.framework.service.UserService;
import com.mm.framework.utils.ToastUtil;
import com.mm.login.R;
import com.mm.login.util.LoginHelper;

/** Set a new password with an SMS code, then log in with it. */
public class LoginResetPwdActivity extends MichatBaseActivity {

    EditText etPhone;
    EditText etCode;
    Button tvCode;
    EditText etPwd;
    EditText etPwd2;
    TextView tvConfirm;
    ImageView ivSeePwd;

    /**
     * One flag shared by both password fields, so the eye icon always switches them together.
     */
    private boolean showPwd;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_login_reset_pwd;
    }

    @Override
    protected void initTopTitleBar() {
        titleBar.setLeftImage(R.drawable.ic_top_back);
        titleBar.setCenterText("重置密码", R.color.black);
        titleBar.setTitleBarCall(this);
    }

    @Override
    protected void initListener() {
        tvConfirm.setOnClickListener(v -> reset());
    }

    private void reset() {
        String phone = etPhone.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        // Passwords are compared untrimmed, so a trailing space in one field makes the two differ.
        String pwd = etPwd.getText().toString();
        if (!LoginHelper.checkPhone(phone)) {
            return;
        }
        if (code.isEmpty()) {
            ToastUtil.showShortToastCenter("请输入验证码");
        } else if (pwd.length() < 6) {
            ToastUtil.showShortToastCenter("密码至少6位");
        } else if (!pwd.equals(etPwd2.getText().toString())) {
            ToastUtil.showShortToastCenter("两次输入的密码不一致");
        } else {
            new UserService().resetPwd(phone, code, pwd, new ReqCallback<String>() {
                @Override
                public void onSuccess(String data) {
                    ToastUtil.showShortToastCenter("密码已重置");
                    // The phone is passed on, so the login screen needs only the new password.
                    startActivity(new Intent(LoginResetPwdActivity.this, LoginPwdActivity.class).putExtra("phone", phone));
                    finish();
                }

                @Override
                public void onFail(int errCode, String msg) {
                    ToastUtil.showShortToastCenter(msg);
                }
            });
        }
    }

    void onViewClicked(View view) {
        if (view.getId() == R.id.btn_get_code) {
            LoginHelper.sendCode(tvCode, etPhone.getText().toString().trim());
        } else if (view.getId() == R.id.iv_see_pwd) {
            showPwd = !showPwd;
            for (EditText et : new EditText[]{etPwd, etPwd2}) {
                // HideReturnsTransformationMethod shows plain text, and
                // PasswordTransformationMethod masks it with dots.
                et.setTransformationMethod(showPwd ? HideReturnsTransformationMethod.getInstance()
                        : PasswordTransformationMethod.getInstance());
            }
        }
    }
}
