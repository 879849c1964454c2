/*
 * Shows new-message notification settings loaded from SettingService and saves time ranges picked
 * in dialogs. initData fetches all setting values once and binds eight switches to keys in the
 * "values" object through SettingUtil.bindSwitch. Two of those switches also show or hide their
 * time rows, both on load and when toggled. onViewClicked walks the user through a start-time then
 * end-time list and saves the range as "start-end" for the row that was tapped.
 */
package com.mm.mine.ui.activity;

import android.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;

import com.google.gson.JsonObject;
import com.mm.framework.base.MichatBaseActivity;
import com.mm.framework.data.personal.UserConstants;
import com.mm.framework.service.SettingService;
import com.mm.framework.widget.SuperTextView;
import com.mm.framework.widget.SwitchButton;
import com.mm.mine.R;

public class SystemSettingMessageActivity extends MichatBaseActivity {

    SwitchButton sbNewmsgvoice;
    SwitchButton sbNewmsgshake;
    SwitchButton sbNewcallvoice;
    SwitchButton sbNewcallshake;
    SwitchButton disturbenable;
    LinearLayout llDisturbenable;
    SuperTextView stvChoosetime;
    SwitchButton sbFllowerhint;
    LinearLayout llfollowhint;
    LinearLayout llMiandarao;
    SwitchButton speed_disturbenable;
    SuperTextView stvSpeedChoosetime;
    SwitchButton sbPush;
    View pushLayout;

    /**
     * One SettingService serves both the initial read and the time-range writes.
     */
    SettingService service = new SettingService();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_systemsetting_message;
    }

    @Override
    protected void initTopTitleBar() {
        SettingUtil.initBar(this, titleBar, "新消息提醒");
    }

    @Override
    protected void initData() {
        // All views are filled inside the success callback, so before the reply arrives they keep
        // their layout defaults.
        service.getSettingValues(SettingUtil.ok(data -> {
            JsonObject values = data.getAsJsonObject("values");
            SettingUtil.bindSwitch(sbNewmsgvoice, values, "newmsgvoice", null);
            SettingUtil.bindSwitch(sbNewmsgshake, values, "newmsgshake", null);
            SettingUtil.bindSwitch(sbNewcallvoice, values, "newcallvoice", null);
            SettingUtil.bindSwitch(sbNewcallshake, values, "newcallshake", null);
            SettingUtil.bindSwitch(sbFllowerhint, values, "fllowerhint", null);
            SettingUtil.bindSwitch(sbPush, values, "push", null);
            // The last argument is an extra change listener; here it shows the do-not-disturb time
            // block only while disturb is on.
            SettingUtil.bindSwitch(disturbenable, values, "disturb", (b, on) -> show(llDisturbenable, on));
            SettingUtil.bindSwitch(speed_disturbenable, values, "speed_disturb", (b, on) -> show(stvSpeedChoosetime, on));
            // Visibility is applied here from the loaded state, and the listeners passed above
            // handle later toggles.
            show(llDisturbenable, disturbenable.isChecked());
            show(stvSpeedChoosetime, speed_disturbenable.isChecked());
            stvChoosetime.setRightString(SettingUtil.str(values, "disturb_time"));
            stvSpeedChoosetime.setRightString(SettingUtil.str(values, "speed_disturb_time"));
        }));
    }

    /**
     * Hidden views use GONE so the rows below close up the space.
     */
    static void show(View v, boolean on) {
        v.setVisibility(on ? View.VISIBLE : View.GONE);
    }

    public void onViewClicked(View view) {
        SuperTextView row = (SuperTextView) view;
        // Any click other than stv_choosetime is taken as the speed do-not-disturb row.
        String key = view.getId() == R.id.stv_choosetime ? "disturb_time" : "speed_disturb_time";
        // The end-time dialog opens only after a start time is picked; cancelling either dialog
        // saves nothing.
        new AlertDialog.Builder(this).setTitle("开始时间").setItems(UserConstants.TIMEPICKER, (d, start) ->
                new AlertDialog.Builder(this).setTitle("结束时间").setItems(UserConstants.TIMEPICKER1, (d2, end) -> {
                    // Start comes from TIMEPICKER and end from TIMEPICKER1, joined by "-".
                    String value = UserConstants.TIMEPICKER[start] + "-" + UserConstants.TIMEPICKER1[end];
                    // The row text changes only after the server accepts the value, so a failed
                    // save leaves the old range showing.
                    service.setSettingValue(key, value, SettingUtil.ok(s -> row.setRightString(value)));
                }).show()).show();
    }
}
