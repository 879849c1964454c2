/*
 * Account screen. It shows the user number and loads the saved alipay and wx values from
 * SettingService into their rows. Tapping the password row opens a reset screen named by class
 * string. Tapping either other row opens a dialog whose trimmed input is saved back under that
 * row's key, and the row shows the new value from the save callback.
 */
package com.mm.mine.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.mm.framework.base.MichatBaseActivity;
import com.mm.framework.data.login.UserSession;
import com.mm.framework.service.SettingService;
import com.mm.framework.widget.SuperTextView;
import com.mm.mine.R;

public class AccountTypeActivity extends MichatBaseActivity {
    /**
     * A class name string, so the target is resolved only when startActivity runs; if no such
     * activity is declared, startActivity throws.
     */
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
        SettingUtil.initBar(this, titleBar, "账号管理");
    }

    @Override
    protected void initData() {
        stvAccount.setRightString(UserSession.getUserNumber());
        service.getSettingValues(SettingUtil.ok(data -> {
            // Both values are read from the response's "values" object by key.
            stv_alipay.setRightString(SettingUtil.str(data.getAsJsonObject("values"), "alipay"));
            stv_wx.setRightString(SettingUtil.str(data.getAsJsonObject("values"), "wx"));
        }));
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.stv_pwd) {
            startActivity(new Intent().setClassName(this, RESET_PWD));
            return;
        }
        // Every click other than the password row is treated as a SuperTextView row, and every id
        // other than stv_alipay maps to the "wx" key.
        SuperTextView row = (SuperTextView) view;
        String key = view.getId() == R.id.stv_alipay ? "alipay" : "wx";
        EditText et = new EditText(this);
        new AlertDialog.Builder(this).setTitle(row.getText()).setView(et)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton("保存", (d, w) -> {
                    // The input is trimmed but not checked, so an empty value is still sent.
                    String value = et.getText().toString().trim();
                    // The row text changes only inside the callback handed to setSettingValue, not
                    // when the dialog closes.
                    service.setSettingValue(key, value, SettingUtil.ok(s -> row.setRightString(value)));
                }).show();
    }
}
