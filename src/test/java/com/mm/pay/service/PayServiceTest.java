package com.mm.pay.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.mm.pay.entity.PayInfo;
import com.mm.pay.entity.PayListModel;
import com.mm.testing.Reply;
import com.mm.testing.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PayServiceTest {

    @Test
    public void payListThenOrderForOfferedProductOnlyAndNoOfferForVip() {
        TestServer.login();
        Reply<PayListModel> list = new Reply<>();
        new PayService().getPayList(list);
        PayListModel model = list.await().data;
        assertEquals("120", model.money);
        assertEquals(2, model.products.size());
        assertNotNull(model.getVip());

        Reply<PayInfo> unknown = new Reply<>();
        new PayService().getVipOrderInfo("nope", "alipay", unknown);
        assertEquals("商品不存在", unknown.await().msg);
        Reply<PayInfo> order = new Reply<>();
        new PayService().getVipOrderInfo(model.getVip().getId(), "wxpay", order);
        assertEquals("wxpay", order.await().data.paytype);

        TestServer.login("13800000002", "654321");
        Reply<PayListModel> vip = new Reply<>();
        new PayService().getPayList(vip);
        assertEquals(null, vip.await().data.getVip());
    }
}
