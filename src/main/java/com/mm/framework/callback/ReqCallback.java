/*
 * Result callback for a request, receiving the parsed data on success or an error code and message
 * on failure.
 */
package com.mm.framework.callback;

public interface ReqCallback<T> {
    void onSuccess(T data);

    void onFail(int code, String msg);
}
