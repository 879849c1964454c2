package com.mm.framework.callback;

/** A request callback that is also told about a step in between (e.g. the user cancelled a page). */
public interface ReqLoadingCallback<T> extends ReqCallback<T> {
    default void onLoading(String msg) {
    }
}
