package com.mm.call.manager;

/** Call state of the app. No call runs in this part of the app, so no float box shows. */
public class CallManager {
    private static final CallManager INSTANCE = new CallManager();

    private boolean showFloatBox;

    public static CallManager getInstance() {
        return INSTANCE;
    }

    public boolean isShowFloatBox() {
        return showFloatBox;
    }
}
