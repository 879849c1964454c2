/*
 * One form serves both modes. showMode swaps the visible action button and row, initView picks the
 * mode from the intent, and the tv_change links flip it later. onViewClicked handles every click:
 * the code button sends an SMS through LoginHelper, and the register or bind button first requires
 * a valid phone and a non-empty code. Register hands its reply to LoginHelper.callback, which
 * stores the session and leaves the screen; bind shows success and finishes, or shows the server's
 * message.
 */
package com.mm.login.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.mm.framework.base.MichatBaseActivity;
import com.mm.framework.callback.ReqCallback;
import com.mm.framework.service.UserService;
import com.mm.framework.utils.ToastUtil;
import com.mm.login.R;
import com.mm.login.util.LoginHelper;

/**
 * Phone and SMS code, in two modes: register a new account, or bind the phone to the logged-in
 * account (extra "bind" true opens that mode).
 */
public class BindPhoneActivity extends MichatBaseActivity {

    EditText et_phone;
    EditText et_code;
    Button btn_get_code;
    TextView tv_band;
    TextView tv_register;
    View view_change;
    TextView tv_change_code;
    TextView tv_change_band;
    View view_code;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void initTopTitleBar() {
        titleBar.setLeftImage(R.drawable.ic_top_back);
        titleBar.setCenterText("手机号", R.color.black);
        titleBar.setTitleBarCall(this);
    }

    @Override
    protected void initView() {
        showMode(getIntent().getBooleanExtra("bind", false));
    }

    /**
     * Register mode shows tv_register and view_code, and bind mode shows tv_band and view_change;
     * the unused row turns INVISIBLE so the layout keeps its space.
     */
    private void showMode(boolean bind) {
        tv_register.setVisibility(bind ? View.GONE : View.VISIBLE);
        view_code.setVisibility(bind ? View.INVISIBLE : View.VISIBLE);
        tv_band.setVisibility(bind ? View.VISIBLE : View.GONE);
        view_change.setVisibility(bind ? View.VISIBLE : View.INVISIBLE);
    }

    void onViewClicked(View view) {
        int id = view.getId();
        String phone = et_phone.getText().toString().trim();
        String code = et_code.getText().toString().trim();
        if (id == R.id.btn_get_code) {
            LoginHelper.sendCode(btn_get_code, phone);
        } else if (id == R.id.tv_change_code || id == R.id.tv_change_band) {
            showMode(id == R.id.tv_change_band);
        } else if (!LoginHelper.checkPhone(phone)) {
            return;
        } else if (code.isEmpty()) {
            ToastUtil.showShortToastCenter("请输入验证码");
        } else if (id == R.id.tv_register) {
            new UserService().register(phone, code, LoginHelper.callback(this));
        } else if (id == R.id.tv_band) {
            new UserService().bindPhone(phone, code, new ReqCallback<String>() {
                @Override
                public void onSuccess(String data) {
                    ToastUtil.showShortToastCenter("绑定成功");
                    finish();
                }

                @Override
                public void onFail(int errCode, String msg) {
                    ToastUtil.showShortToastCenter(msg);
                }
            });
        }
    }
}
