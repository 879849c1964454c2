package com.mm.testing;

import com.mm.framework.callback.ReqCallback;

import java.util.function.Consumer;

public class Reply<T> implements ReqCallback<T> {
    public T data;
    public Integer code;
    public String msg;

    /** Makes the request with a new Reply and runs the main looper until the reply has come. */
    public static <T> Reply<T> of(Consumer<Reply<T>> request) {
        Reply<T> reply = new Reply<>();
        request.accept(reply);
        TestServer.await(() -> reply.code != null);
        return reply;
    }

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
}
