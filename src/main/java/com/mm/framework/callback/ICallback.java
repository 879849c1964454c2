/*
 * Result callback with no data, used for example by the permission helper to report granted or
 * denied.
 */
package com.mm.framework.callback;

public interface ICallback {
    void success();

    void fail();
}
