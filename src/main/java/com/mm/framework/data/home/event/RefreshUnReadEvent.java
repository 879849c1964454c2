package com.mm.framework.data.home.event;

public class RefreshUnReadEvent {
    public enum UnReadType {
        CHAT_MESSAGE
    }

    /** Asks the mine tab to reload the user's profile. */
    public static class RefreshPersonalFragment {
    }

    private final UnReadType unReadType;

    public RefreshUnReadEvent(UnReadType unReadType) {
        this.unReadType = unReadType;
    }

    public UnReadType getUnReadType() {
        return unReadType;
    }
}
