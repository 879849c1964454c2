package com.mm.pay.service;

import com.mm.framework.callback.ReqCallback;
import com.mm.framework.https.api.HttpApi;
import com.mm.framework.service.HttpServiceManager;
import com.mm.pay.entity.PayInfo;
import com.mm.pay.entity.PayListModel;

import java.util.HashMap;
import java.util.Map;

public class PayService {

    public void getPayList(ReqCallback<PayListModel> cb) {
        HttpServiceManager.getInstance().post(HttpApi.Pay.PAY_LIST, new HashMap<>(), PayListModel.class, cb);
    }

    /** payType: "alipay" or "wxpay". */
    public void getVipOrderInfo(String productid, String payType, ReqCallback<PayInfo> cb) {
        Map<String, String> params = new HashMap<>();
        params.put("productid", productid);
        params.put("paytype", payType);
        HttpServiceManager.getInstance().post(HttpApi.Pay.VIP_ORDER, params, PayInfo.class, cb);
    }
}
