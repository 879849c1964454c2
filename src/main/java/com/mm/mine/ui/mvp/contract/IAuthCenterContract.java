/*
 * Pairs an auth-center view with its presenter: getAttestationCenter answers either with a list of
 * AttestationBean items or with an error code and message.
 */
package com.mm.mine.ui.mvp.contract;

import com.mm.framework.base.mvp.IBasePresenter;
import com.mm.framework.base.mvp.IBaseView;
import com.mm.framework.data.user.AttestationBean;

import java.util.List;

public interface IAuthCenterContract {
    interface IAuthCenterView extends IBaseView{
        void getAttestationCenterSuccess(List<AttestationBean> attestationBeans);
        void getAttestationCenterFail(int code,String s);
    }
    interface IAuthCenterPresenter extends IBasePresenter<IAuthCenterView> {
        void getAttestationCenter();
    }

}
