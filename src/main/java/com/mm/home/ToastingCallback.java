package com.mm.home;

import com.mm.framework.callback.ReqCallback;
import com.mm.framework.utils.ToastUtil;

/** A reply handler that shows a failure as a toast; written as a lambda for onSuccess. */
public interface ToastingCallback<T> extends ReqCallback<T> {
    @Override
    default void onFail(int code, String msg) {
        ToastUtil.showShortToast(msg);
    }
}
