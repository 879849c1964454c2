/*
 * Immutable event carrying a single close flag.
 */
package com.mm.framework.data.home.event;

public class CloseHomeEvent {
    public final boolean close;

    public CloseHomeEvent(boolean close) {
        this.close = close;
    }
}
