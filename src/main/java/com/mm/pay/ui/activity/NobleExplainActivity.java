package com.mm.pay.ui.activity;

import android.view.View;

import com.mm.framework.base.MichatBaseActivity;
import com.mm.pay.R;

/** What the noble (VIP) cards give; both buttons lead back to the noble centre. */
public class NobleExplainActivity extends MichatBaseActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_noble_explain;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    public void onViewClicked(View view) {
        finish();
    }
}
