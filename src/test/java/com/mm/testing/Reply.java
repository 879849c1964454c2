package com.mm.testing;

import com.mm.framework.callback.ReqCallback;

/** A callback that keeps one reply; await() runs the main looper until it has come. */
public class Reply<T> implements ReqCallback<T> {
    public T data;
    public Integer code;
    public String msg;

    @Override
    public void onSuccess(T data) {
        this.data = data;
        code = 0;
    }

    @Override
    public void onFail(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public Reply<T> await() {
        TestServer.await(() -> code != null);
        return this;
    }
}
