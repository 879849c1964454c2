/*
 * Defines the view and presenter roles for an accost photo. The presenter loads the user's photo
 * list and sets or reads the chosen picture id, and reports results through the view's callbacks.
 */
package com.mm.mine.ui.mvp.contract;

import com.mm.framework.base.mvp.IBasePresenter;
import com.mm.framework.base.mvp.IBaseView;
import com.mm.framework.data.personal.PhotoModel;

import java.util.List;

public interface IMyPhotoAccostContract {
    interface IMyPhotoAccostView extends IBaseView{
        void getMyPhotoListSuccess(List<PhotoModel> datas);
        void getMyPhotoListFail(int code, String s);
        void setAccostPhotoSuccess(String res);
    }
    interface IMyPhotoAccostPresenter extends IBasePresenter<IMyPhotoAccostView> {
        void getMyPhotoList();
        void setAccost_photo(String pictureId);

        String getAccost_photo();

    }

}
