/*
 * Immutable event that pairs a string tag with an untyped payload, so receivers branch on the tag
 * and cast the object themselves.
 */
package com.mm.framework.data.common.event;

public class CommonEvent {
    private final String tag;
    private final Object obj;

    public CommonEvent(String tag, Object obj) {
        this.tag = tag;
        this.obj = obj;
    }

    public String getTag() {
        return tag;
    }

    public Object getObj() {
        return obj;
    }
}
