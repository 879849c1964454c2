package com.mm.framework.router;

import android.app.Activity;

import com.mm.framework.entity.ShareInfo;

/** Pay-module services the framework can call; implemented by com.mm.pay.PayProviderImpl. */
public interface PayProvider {
    void showShareBottomDialog(Activity activity, ShareInfo shareInfo);
}
