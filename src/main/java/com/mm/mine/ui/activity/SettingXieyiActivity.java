/*
 * Shows the agreement links and account cancellation, plus an optional list of extra pages passed
 * in the "lists" extra. Page rows open their value through the router, and the two agreement rows
 * open URLs from the setting values loaded in initData. Cancellation asks for confirmation, then
 * posts CloseHomeEvent and finishes this screen.
 */
package com.mm.mine.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.mm.framework.base.MichatBaseActivity;
import com.mm.framework.data.home.event.CloseHomeEvent;
import com.mm.framework.data.personal.UserConfigInfo;
import com.mm.framework.router.RouterUtil;
import com.mm.framework.service.SettingService;
import com.mm.framework.utils.CheckValidUtil;
import com.mm.framework.widget.SuperTextView;
import com.mm.framework.widget.actionsheet.AlertDialog;
import com.mm.framework.widget.easyrecyclerview.EasyRecyclerView;
import com.mm.framework.widget.easyrecyclerview.adapter.BaseViewHolder;
import com.mm.framework.widget.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.mm.framework.widget.recyclerview.LinearLayoutManagerWrapper;
import com.mm.mine.R;

import org.greenrobot.eventbus.EventBus;

public class SettingXieyiActivity extends MichatBaseActivity {

    SuperTextView stvCancellation;
    SuperTextView stv_secretagreement;
    SuperTextView stv_useragreement;
    View localView;
    EasyRecyclerView easyrectclerview;

    SettingService service = new SettingService();
    /**
     * Null until the settings reply arrives; str then yields "", so early taps open empty URLs.
     */
    JsonObject values;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_setting_xieyi;
    }

    @Override
    protected void initTopTitleBar() {
        SettingUtil.initBar(this, titleBar, "协议与账号");
    }

    @Override
    protected void initView() {
        UserConfigInfo.NewListparamBean item = getIntent().getParcelableExtra("lists");
        // Without the extra, or with no entries, the list is hidden and no adapter is set.
        if (item == null || item.lists == null || item.lists.isEmpty()) {
            easyrectclerview.setVisibility(View.GONE);
            return;
        }
        RecyclerArrayAdapter<UserConfigInfo.NewListparamBean> adapter = new RecyclerArrayAdapter<UserConfigInfo.NewListparamBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new BaseViewHolder<UserConfigInfo.NewListparamBean>(parent, R.layout.item_systempagesetting) {
                    @Override
                    public void setData(UserConfigInfo.NewListparamBean data) {
                        SuperTextView stvPage = $(R.id.stv_page);
                        stvPage.setLeftString(data.name);
                        // CheckValidUtil.isIntermal on the row's value decides the router's in-app
                        // flag.
                        stvPage.setOnClickListener(v -> RouterUtil.App.navToIntermalActivity(getContext(),
                                CheckValidUtil.isIntermal(data.value), data.value, data.name, "", ""));
                    }
                };
            }
        };
        easyrectclerview.setLayoutManager(new LinearLayoutManagerWrapper(this));
        easyrectclerview.setAdapter(adapter);
        // The rows are the bean's own lists entries, each rendered by the holder above.
        adapter.addAll(item.lists);
    }

    @Override
    protected void initData() {
        service.getSettingValues(SettingUtil.ok(data -> values = data));
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.stv_useragreement) {
            RouterUtil.Common.navWeb("", "用户协议", SettingUtil.str(values, "useragreement_url"), "");
        } else if (id == R.id.stv_secretagreement) {
            RouterUtil.Common.navWeb("", "隐私政策", SettingUtil.str(values, "privacy_url"), "");
        } else if (id == R.id.stv_cancellation) {
            AlertDialog dialog = new AlertDialog(mContext).builder();
            dialog.setTitle("注销账号");
            dialog.setMsg("注销后账号将无法登录，确定注销？");
            // The positive button is labelled cancel and has an empty action; confirming is the
            // negative button.
            dialog.setPositiveButton(getString(R.string.cancel), v -> {
            });
            // CloseHomeEvent(true) is posted and this screen finished only after the server
            // accepts the cancellation; a failure only toasts.
            dialog.setNegativeButton("确定注销", v -> service.cancelAccount(SettingUtil.ok(data -> {
                EventBus.getDefault().post(new CloseHomeEvent(true));
                finish();
            })));
            dialog.show();
        }
    }
}
