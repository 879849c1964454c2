/*
 * Calls PayService directly, each request wrapped by Reply.of, which returns once the callback has
 * run. The default user gets two products and can order one by id, an unknown id is refused with a
 * message, and a VIP user is offered no VIP card.
 */
package com.mm.pay.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.mm.pay.entity.PayInfo;
import com.mm.pay.entity.PayListModel;
import com.mm.testing.Reply;
import com.mm.testing.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PayServiceTest {
    private final PayService service = new PayService();

    @Test
    public void payListAndOrderForOfferedProductsOnly() {
        TestServer.login();
        PayListModel model = Reply.<PayListModel>of(service::getPayList).data;
        assertEquals("120", model.money);
        assertEquals(2, model.products.size());
        assertEquals("商品不存在", Reply.<PayInfo>of(r -> service.getVipOrderInfo("nope", "alipay", r)).msg);
        // The order carries back the pay type it was asked for.
        PayInfo order = Reply.<PayInfo>of(r -> service.getVipOrderInfo(model.getVip().getId(), "wxpay", r)).data;
        assertEquals("wxpay", order.paytype);
        // a VIP is not offered the VIP
        TestServer.login("13800000002", "654321");
        assertNull(Reply.<PayListModel>of(service::getPayList).data.getVip());
    }
}
