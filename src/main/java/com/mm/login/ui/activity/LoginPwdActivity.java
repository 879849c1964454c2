/*
 * Password login. initView fills the phone from the intent, the confirm button runs login, and
 * onViewClicked handles register, reset-password and back. login requires the agreement, a valid
 * phone and a non-empty password before calling UserService.login, whose reply
 * LoginHelper.callback turns into a stored session.
 */
package com.mm.login.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mm.framework.base.MichatBaseActivity;
import com.mm.framework.service.UserService;
import com.mm.framework.utils.ToastUtil;
import com.mm.framework.widget.AgreementView;
import com.mm.login.R;
import com.mm.login.util.LoginHelper;

/** Log in with phone and password; the phone may come filled in (extra "phone"). */
public class LoginPwdActivity extends MichatBaseActivity {

    EditText etPhone;
    EditText etPwd;
    TextView tvRegister;
    TextView tv_reset_pwd;
    TextView tv_confirm;
    AgreementView agreementView;
    View viewMask;
    RecyclerView rvBg;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_login_pwd;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected void initView() {
        // Without a "phone" extra this sets null, which leaves the field empty.
        etPhone.setText(getIntent().getStringExtra("phone"));
    }

    @Override
    protected void initListener() {
        tv_confirm.setOnClickListener(v -> login());
    }

    private void login() {
        String phone = etPhone.getText().toString().trim();
        // The password is not trimmed, so spaces count as part of it; only an empty string is
        // refused.
        String pwd = etPwd.getText().toString();
        if (!LoginHelper.agreed() || !LoginHelper.checkPhone(phone)) {
            return;
        }
        if (pwd.isEmpty()) {
            ToastUtil.showShortToastCenter("请输入密码");
            return;
        }
        new UserService().login(phone, pwd, LoginHelper.callback(this));
    }

    void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_register) {
            startActivity(new Intent(this, BindPhoneActivity.class));
        } else if (id == R.id.tv_reset_pwd) {
            startActivity(new Intent(this, LoginResetPwdActivity.class));
        } else if (id == R.id.iv_back) {
            finish();
        }
    }
}
