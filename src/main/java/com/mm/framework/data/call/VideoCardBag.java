/*
 * Immutable holder for a single flag telling whether a new video card was received.
 */
package com.mm.framework.data.call;

public class VideoCardBag {
    private boolean receiveNewVideoCard;

    public VideoCardBag(boolean receiveNewVideoCard) {
        this.receiveNewVideoCard = receiveNewVideoCard;
    }

    public boolean isReceiveNewVideoCard() {
        return receiveNewVideoCard;
    }
}
