/*
 * Event carrying a show flag; its field stays writable after construction.
 */
package com.mm.framework.data.home.event;

public class MainSearchShowEvent {
    public boolean show;

    public MainSearchShowEvent(boolean show) {
        this.show = show;
    }
}
