/*
 * Withdrawal screen. loadData fetches the balance and the list of amounts into a grid, and tapping
 * a cell marks it selected in the adapter. submit sends the selected item's num to the cash
 * request. After success, the selection is cleared and the data reloaded so the new balance shows.
 * The title bar's right text opens the records screen.
 */
package com.mm.mine.ui.activity;

import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.mm.framework.base.MichatBaseActivity;
import com.mm.framework.callback.ReqCallback;
import com.mm.framework.data.login.UserSession;
import com.mm.framework.data.personal.CashList;
import com.mm.framework.service.HttpServiceManager;
import com.mm.framework.utils.StringUtil;
import com.mm.mine.CashRecordActivity;
import com.mm.mine.R;
import com.mm.mine.adapter.GridViewCashAdpter;

public class CashActivity extends MichatBaseActivity {

    TextView tv_balance;
    GridViewCashAdpter adapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_cash;
    }

    @Override
    protected void initTopTitleBar() {
        SettingUtil.initBar(this, titleBar, "提现");
        titleBar.setRightText("提现记录", R.color.base_color_393c3f);
    }

    @Override
    protected void initView() {
        setStatusBar();
        tv_balance = findViewById(R.id.tv_balance);
        GridView grid = findViewById(R.id.gv_cash);
        adapter = new GridViewCashAdpter(this);
        grid.setAdapter(adapter);
        // The selection is kept by the adapter; the grid only forwards the tapped position.
        grid.setOnItemClickListener((parent, view, position, id) -> adapter.setSelect(position));
        findViewById(R.id.tv_submit).setOnClickListener(v -> submit());
    }

    @Override
    protected void initData() {
        loadData();
    }

    private void loadData() {
        HttpServiceManager.getInstance().getCashList(SettingUtil.ok(data -> {
            // The formatted balance has the session's income unit appended.
            tv_balance.setText(StringUtil.show(data.getBalance()) + UserSession.getIncomeUnit());
            adapter.setDatas(data.getList());
        }));
    }

    private void submit() {
        int select = adapter.getItemSelect();
        // Covers both no selection (for example -1 after a submit) and an index left over after a
        // reload returned fewer items. For example, select 5 with 3 items is rejected.
        if (select < 0 || select >= adapter.getCount()) {
            showShortToast("请选择提现金额");
            return;
        }
        CashList.ListBean item = (CashList.ListBean) adapter.getItem(select);
        // Both callbacks dismiss the loading indicator, so it closes however the request ends.
        showLoading("提交中…");
        HttpServiceManager.getInstance().cash(item.getNum(), new ReqCallback<String>() {
            @Override
            public void onSuccess(String msg) {
                dismissLoading();
                // An empty server message falls back to a fixed confirmation text.
                showShortToast(StringUtil.isEmpty(msg) ? "提现申请已提交" : msg);
                // The selection is cleared before the reload, so the same amount cannot be
                // resubmitted without choosing again.
                adapter.setSelect(-1);
                loadData();
            }

            @Override
            public void onFail(int code, String msg) {
                dismissLoading();
                showShortToast(msg);
            }
        });
    }

    @Override
    public void right_1_click() {
        startActivity(new Intent(this, CashRecordActivity.class));
    }
}
