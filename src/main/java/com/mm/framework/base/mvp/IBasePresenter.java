/*
 * Presenter contract: the view is attached once the host is set up and detached when the host is
 * destroyed.
 */
package com.mm.framework.base.mvp;

public interface IBasePresenter<V> {
    void attachView(V view);

    void detachView();
}
