/*
 * Contract for a video list: getVideoList on the presenter delivers a MyVideoBean to
 * getVideoListSuccess, and no failure callback is declared.
 */
package com.mm.mine.ui.mvp.contract;

import com.mm.framework.base.mvp.IBasePresenter;
import com.mm.framework.base.mvp.IBaseView;
import com.mm.framework.data.personal.MyVideoBean;

public interface IMyVideoContract {
    interface IMyVideoView extends IBaseView {
        void getVideoListSuccess(MyVideoBean myVideoBean);
    }
    interface IMyVideoPresenter extends IBasePresenter<IMyVideoView> {
       void  getVideoList();
    }

}
