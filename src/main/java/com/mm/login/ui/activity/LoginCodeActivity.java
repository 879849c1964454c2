/*
 * Login screen with two tabs that share one phone field. showTab toggles which input row,
 * underline and label color are active, and records the choice in byCode. After the agreement and
 * phone checks, login uses byCode to read the code or password field and to call loginByCode or
 * login; both replies go to LoginHelper.callback. onViewClicked handles the code button, the tab
 * labels, back, and the register and reset-password links, while initListener wires the confirm
 * button.
 */
package com.mm.login.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mm.framework.base.MichatBaseActivity;
import com.mm.framework.service.UserService;
import com.mm.framework.utils.ToastUtil;
import com.mm.framework.widget.AgreementView;
import com.mm.login.R;
import com.mm.login.util.LoginHelper;

/** Log in by SMS code (a new phone is registered so) or, on the second tab, by password. */
public class LoginCodeActivity extends MichatBaseActivity {

    EditText etPhone;
    EditText etCode;
    Button tvCode;
    View tvConfirm;
    AgreementView agreementView;
    TextView tvCodeLogin;
    TextView tvPwdLogin;
    View ivCodeLogin;
    View ivPwdLogin;
    RelativeLayout rlCodeEdit;
    LinearLayout llPwdEdit;
    EditText etPwd;

    /**
     * Kept in step with the visible row by showTab, so login reads the field the user actually
     * sees.
     */
    private boolean byCode = true;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_login_code;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected void initView() {
        showTab(true);
    }

    @Override
    protected void initListener() {
        tvConfirm.setOnClickListener(v -> login());
    }

    private void showTab(boolean code) {
        byCode = code;
        rlCodeEdit.setVisibility(code ? View.VISIBLE : View.GONE);
        llPwdEdit.setVisibility(code ? View.GONE : View.VISIBLE);
        ivCodeLogin.setVisibility(code ? View.VISIBLE : View.INVISIBLE);
        ivPwdLogin.setVisibility(code ? View.INVISIBLE : View.VISIBLE);
        // The active tab label gets the dark color and the inactive one the light color.
        int on = getResources().getColor(R.color.base_color_333333);
        int off = getResources().getColor(R.color.base_color_999999);
        tvCodeLogin.setTextColor(code ? on : off);
        tvPwdLogin.setTextColor(code ? off : on);
    }

    private void login() {
        String phone = etPhone.getText().toString().trim();
        // agreed runs first, so without the agreement only its toast appears and the phone is not
        // checked; each check shows its own toast.
        if (!LoginHelper.agreed() || !LoginHelper.checkPhone(phone)) {
            return;
        }
        // Only the current tab's field is read; text left in the other tab's field is ignored.
        String secret = (byCode ? etCode : etPwd).getText().toString().trim();
        if (secret.isEmpty()) {
            ToastUtil.showShortToastCenter(byCode ? "请输入验证码" : "请输入密码");
        } else if (byCode) {
            new UserService().loginByCode(phone, secret, LoginHelper.callback(this));
        } else {
            new UserService().login(phone, secret, LoginHelper.callback(this));
        }
    }

    void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_code) {
            LoginHelper.sendCode(tvCode, etPhone.getText().toString().trim());
        } else if (id == R.id.tv_code_login || id == R.id.tv_pwd_login) {
            // Any tab label click calls showTab, even for the tab already shown, which simply
            // reapplies the same state.
            showTab(id == R.id.tv_code_login);
        } else if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_register) {
            startActivity(new Intent(this, BindPhoneActivity.class));
        } else if (id == R.id.tv_reset_pwd) {
            startActivity(new Intent(this, LoginResetPwdActivity.class));
        }
    }
}
