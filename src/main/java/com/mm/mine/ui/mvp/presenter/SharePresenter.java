/*
 * Presenter for the share screen. The view registers with attachView and unregisters with
 * detachView, and getShareInfo forwards the server's ShareInfo to whichever view is attached when
 * the reply arrives. confirmShareNotice ignores the reply body. Failures in either call show the
 * server message as a toast.
 */
package com.mm.mine.ui.mvp.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.mm.framework.callback.ReqCallback;
import com.mm.framework.data.personal.ShareInfo;
import com.mm.framework.service.UserService;
import com.mm.mine.ui.mvp.contract.IShareContract;

public class SharePresenter implements IShareContract.ISharePresenter {
    private IShareContract.IShareView view;

    @Override
    public void attachView(IShareContract.IShareView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void getShareInfo() {
        UserService.getInstance().getShareInfo(new ReqCallback<ShareInfo>() {
            @Override
            public void onSuccess(ShareInfo data) {
                // The reply can arrive after detachView; a null view means the result is dropped
                // instead of reaching a closed screen.
                if (view != null) {
                    view.getShareInfoSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    public void confirmShareNotice() {
        UserService.getInstance().confirmShareNotice(new ReqCallback<String>() {
            @Override
            public void onSuccess(String data) {
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }
}
