// Stand-in for the Tencent TRTC video engine (a device/renderer, not rebuilt here): it keeps the
// state the app hands it so the preview screen can open; it captures, renders and sends nothing.
package com.tencent.trtc;

import android.view.View;

public class TRTCCloud {
    private static TRTCCloud instance;

    public boolean micEnabled;
    public int beautyLevel;
    public int whitenessLevel;
    public int ruddinessLevel;
    public View previewView;
    public int roomId;

    public static synchronized TRTCCloud sharedInstance() {
        if (instance == null) {
            instance = new TRTCCloud();
        }
        return instance;
    }

    public void muteLocalAudio(boolean mute) {
        micEnabled = !mute;
    }

    public void setBeautyStyle(int beauty, int whiteness, int ruddiness) {
        beautyLevel = beauty;
        whitenessLevel = whiteness;
        ruddinessLevel = ruddiness;
    }

    public void startLocalPreview(View view) {
        previewView = view;
    }

    public void enterRoom(int roomId) {
        this.roomId = roomId;
    }

    public void exitRoom() {
        previewView = null;
        roomId = 0;
    }
}
