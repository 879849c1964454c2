/*
 * Holds the beauty, whiteness and ruddiness levels of the local video and sends all three to the
 * shared TRTCCloud engine whenever one of them changes, starting in the constructor. The mic
 * switch goes straight to the engine and keeps no state here.
 */
package com.mm.call.manager;

import com.tencent.trtc.TRTCCloud;

/** Mic and beauty levels of the local video, handed to the engine. */
public class CallControl {
    private final TRTCCloud engine = TRTCCloud.sharedInstance();
    private int beautyLevel;
    private int whitenessLevel;
    private int ruddinessLevel;

    public CallControl(int beautyLevel, int whitenessLevel, int ruddinessLevel) {
        this.beautyLevel = beautyLevel;
        this.whitenessLevel = whitenessLevel;
        this.ruddinessLevel = ruddinessLevel;
        applyBeauty();
    }

    /**
     * The engine takes a mute flag, so enable true unmutes the local audio and false mutes it.
     */
    public void setMicEnalbe(boolean enable) {
        engine.muteLocalAudio(!enable);
    }

    public int getBeautyLevel() {
        return beautyLevel;
    }

    public int getWhitenessLevel() {
        return whitenessLevel;
    }

    public int getRuddinessLevel() {
        return ruddinessLevel;
    }

    public void setBeautyLevel(int level) {
        beautyLevel = level;
        applyBeauty();
    }

    public void setWhitenessLevel(int level) {
        whitenessLevel = level;
        applyBeauty();
    }

    public void setRuddinessLevel(int level) {
        ruddinessLevel = level;
        applyBeauty();
    }

    /**
     * The engine takes the three levels in one call, so each setter also sends the two unchanged
     * values again.
     */
    private void applyBeauty() {
        engine.setBeautyStyle(beautyLevel, whitenessLevel, ruddinessLevel);
    }
}
