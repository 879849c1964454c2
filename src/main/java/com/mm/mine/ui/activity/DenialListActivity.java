/*
 * Block list. initData loads the blocked users into two parallel lists at matching indexes: the
 * raw JSON objects in users and the display strings in the adapter. Tapping a row asks the service
 * to unblock that entry's userid. On success, the entry at the same position is removed from both
 * lists so they stay aligned.
 */
package com.mm.mine.ui.activity;

import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mm.framework.base.MichatBaseActivity;
import com.mm.framework.service.SettingService;
import com.mm.framework.utils.ToastUtil;
import com.mm.mine.R;

import java.util.ArrayList;
import java.util.List;

public class DenialListActivity extends MichatBaseActivity {

    SettingService service = new SettingService();
    List<JsonObject> users = new ArrayList<>();
    ArrayAdapter<String> adapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_denial_list;
    }

    @Override
    protected void initTopTitleBar() {
        SettingUtil.initBar(this, titleBar, "黑名单");
    }

    @Override
    protected void initView() {
        ListView lv = findViewById(R.id.lv_denial);
        // The empty view shows whenever the adapter has no rows, including before the load
        // returns.
        lv.setEmptyView(findViewById(R.id.tv_empty));
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener((parent, view, position, id) ->
                service.removeDenial(SettingUtil.str(users.get(position), "userid"), SettingUtil.ok(s -> {
                    // Both removals use the position captured at tap time. If only one list
                    // changed, later taps would map to the wrong user.
                    users.remove(position);
                    adapter.remove(adapter.getItem(position));
                    ToastUtil.showShortToast("已解除拉黑");
                })));
    }

    @Override
    protected void initData() {
        service.getDenialList(SettingUtil.ok(data -> {
            for (JsonElement e : data) {
                users.add(e.getAsJsonObject());
                // Added in the same loop and order as users, so index i of the adapter always
                // labels users.get(i).
                adapter.add(SettingUtil.str(e.getAsJsonObject(), "nickname") + "（点击解除拉黑）");
            }
        }));
    }
}
