/*
 * Shows one group of on/off user settings passed in by intent and saves each toggle to the server.
 * initView titles the screen from the "title" extra, reads a parcelable NewListparamBean from
 * "lists", and fills a vertical list whose rows are SwitchHolders. Each row shows a setting's
 * name, optional hint and current value, and calls UserService.setUserConfig when its switch is
 * flipped. A failed save puts the switch back and shows the server's message.
 */
package com.mm.mine.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mm.framework.base.MichatBaseActivity;
import com.mm.framework.callback.ReqCallback;
import com.mm.framework.data.personal.UserConfigInfo;
import com.mm.framework.service.UserService;
import com.mm.framework.utils.ToastUtil;
import com.mm.framework.widget.SwitchButton;
import com.mm.framework.widget.easyrecyclerview.EasyRecyclerView;
import com.mm.framework.widget.easyrecyclerview.adapter.BaseViewHolder;
import com.mm.framework.widget.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.mm.framework.widget.recyclerview.LinearLayoutManagerWrapper;
import com.mm.mine.R;

public class SystemSettingItemActivity extends MichatBaseActivity {

    EasyRecyclerView easyrectclerview;
    ImageView ivback;
    TextView tvtitle;
    RelativeLayout rltitle;

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_systemsetting_item;
    }

    @Override
    protected void initView() {
        tvtitle.setText(getIntent().getStringExtra("title"));
        // Null when the intent has no "lists" extra; the list then stays empty instead of failing.
        UserConfigInfo.NewListparamBean item = getIntent().getParcelableExtra("lists");
        RecyclerArrayAdapter<UserConfigInfo.NewListparamBean> adapter = new RecyclerArrayAdapter<UserConfigInfo.NewListparamBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new SwitchHolder(parent);
            }
        };
        easyrectclerview.setLayoutManager(new LinearLayoutManagerWrapper(this));
        easyrectclerview.setAdapter(adapter);
        // Items are added after the adapter is attached, so rows appear as soon as addAll runs.
        if (item != null && item.lists != null) {
            adapter.addAll(item.lists);
        }
    }

    public void onViewClicked() {
        finish();
    }

    /**
     * Binds one setting: name, hint and a switch whose checked state mirrors data.value.
     */
    static class SwitchHolder extends BaseViewHolder<UserConfigInfo.NewListparamBean> {
        TextView tvButtoname = $(R.id.tv_buttoname);
        TextView tvHint = $(R.id.tv_hint);
        SwitchButton sbSwitchbutton = $(R.id.sb_switchbutton);

        SwitchHolder(ViewGroup parent) {
            super(parent, R.layout.item_systembuttonsetting);
        }

        @Override
        public void setData(UserConfigInfo.NewListparamBean data) {
            tvButtoname.setText(data.name);
            tvHint.setText(data.desc);
            // An empty or null desc hides the hint row so the name has no blank line under it.
            tvHint.setVisibility(data.desc == null || data.desc.isEmpty() ? View.GONE : View.VISIBLE);
            // Only "1" counts as on; "0", null or any other value shows off. setCheckedNoEvent
            // keeps this from firing the save listener.
            sbSwitchbutton.setCheckedNoEvent("1".equals(data.value));
            // Each flip sends "1" or "0" for data.key; the switch already shows the new state
            // while the request is in flight.
            sbSwitchbutton.setOnCheckedChangeListener((b, checked) -> new UserService().setUserConfig(data.key, checked ? "1" : "0", new ReqCallback<String>() {
                @Override
                public void onSuccess(String s) {
                    // data.value is updated only on success, so a rebind after a failure shows the
                    // saved state.
                    data.value = checked ? "1" : "0";
                }

                @Override
                public void onFail(int code, String msg) {
                    // Reverts without an event so the revert does not send a second request.
                    sbSwitchbutton.setCheckedNoEvent(!checked);
                    ToastUtil.showShortToast(msg);
                }
            }));
        }
    }
}
