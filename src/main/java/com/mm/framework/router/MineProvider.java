package com.mm.framework.router;

import android.app.Activity;

/** Mine-module services the framework can call; implemented by com.mm.mine.MineProviderImpl. */
public interface MineProvider {
    void showPosterQRDialog(Activity activity);
}
