package com.mm.mine.ui.activity;

import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mm.framework.base.MichatBaseActivity;
import com.mm.framework.callback.ReqCallback;
import com.mm.framework.service.SettingService;
import com.mm.framework.utils.ToastUtil;
import com.mm.mine.R;

import java.util.ArrayList;
import java.util.List;

/** Users the current user has blocked; tapping one unblocks them. */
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
        lv.setEmptyView(findViewById(R.id.tv_empty));
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener((parent, view, position, id) -> {
            JsonObject user = users.get(position);
            service.removeDenial(SettingUtil.str(user, "userid"), new ReqCallback<String>() {
                @Override
                public void onSuccess(String data) {
                    users.remove(user);
                    adapter.remove(adapter.getItem(position));
                    ToastUtil.showShortToast("已解除拉黑");
                }

                @Override
                public void onFail(int code, String msg) {
                    ToastUtil.showShortToast(msg);
                }
            });
        });
    }

    @Override
    protected void initData() {
        service.getDenialList(new ReqCallback<JsonArray>() {
            @Override
            public void onSuccess(JsonArray data) {
                for (int i = 0; i < data.size(); i++) {
                    users.add(data.get(i).getAsJsonObject());
                    adapter.add(SettingUtil.str(users.get(i), "nickname") + "（点击解除拉黑）");
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.showShortToast(msg);
            }
        });
    }
}
