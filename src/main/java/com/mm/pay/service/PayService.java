/*
 * Posts pay requests through HttpServiceManager, which hands the reply, parsed as the given class,
 * to the caller's callback. One request fetches the pay list with no parameters; the other places
 * a VIP order for one product and pay type.
 */
package com.mm.pay.service;

import com.mm.framework.callback.ReqCallback;
import com.mm.framework.https.api.HttpApi;
import com.mm.framework.service.HttpServiceManager;
import com.mm.pay.entity.PayInfo;
import com.mm.pay.entity.PayListModel;

public class PayService {

    public void getPayList(ReqCallback<PayListModel> cb) {
        HttpServiceManager.getInstance().post(HttpApi.Pay.PAY_LIST, HttpServiceManager.params(), PayListModel.class, cb);
    }

    /** payType: "alipay" or "wxpay". */
    public void getVipOrderInfo(String productid, String payType, ReqCallback<PayInfo> cb) {
        HttpServiceManager.getInstance().post(HttpApi.Pay.VIP_ORDER,
                HttpServiceManager.params("productid", productid, "paytype", payType), PayInfo.class, cb);
    }
}
