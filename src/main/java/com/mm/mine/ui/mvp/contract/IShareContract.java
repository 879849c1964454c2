/*
 * Contract for sharing: the presenter fetches ShareInfo for getShareInfoSuccess, and separately
 * confirms a share notice that has no view callback.
 */
package com.mm.mine.ui.mvp.contract;

import com.mm.framework.base.mvp.IBasePresenter;
import com.mm.framework.base.mvp.IBaseView;
import com.mm.framework.data.personal.ShareInfo;

public interface IShareContract {
    interface IShareView extends IBaseView{
        void getShareInfoSuccess(ShareInfo shareInfo);
    }
    interface ISharePresenter extends IBasePresenter<IShareView> {
        void getShareInfo();
        void confirmShareNotice();

    }

}
