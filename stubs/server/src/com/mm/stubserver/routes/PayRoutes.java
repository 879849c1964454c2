// Stand-in for the app's backend: recharge list, orders (made unpaid), bill link.
package com.mm.stubserver.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mm.stubserver.StubServer;

import static com.mm.stubserver.StubServer.refuse;

public class PayRoutes {
    public static void register(StubServer s) {
        JsonObject pay = s.seed("pay").getAsJsonObject();
        JsonArray orders = new JsonArray();
        pay.add("orders", orders);

        s.route("pay/list", c -> {
            JsonObject u = c.user();
            JsonObject data = pay.deepCopy();
            data.remove("orders");
            data.remove("bill");
            data.addProperty("money", u.get("coins").getAsString());
            // a VIP is not offered the VIP again
            if (u.get("viplevel").getAsInt() > 0) data.remove("vip");
            return data;
        });
        s.route("pay/viporder", c -> {
            JsonObject u = c.user();
            String type = c.param("paytype");
            if (!contains(pay.getAsJsonArray("modes"), type)) {
                throw refuse(1, "不支持的支付方式");
            }
            String id = c.param("productid");
            if (!offered(pay, id)) throw refuse(1, "商品不存在");
            JsonObject order = new JsonObject();
            order.addProperty("orderid", "O" + (100000 + orders.size() + 1));
            order.addProperty("paytype", type);
            order.add("userid", u.get("userid"));
            order.addProperty("productid", id);
            order.addProperty("paid", false);
            orders.add(order);
            JsonObject data = new JsonObject();
            data.add("orderid", order.get("orderid"));
            data.add("paytype", order.get("paytype"));
            return data;
        });
        s.route("pay/billurl", c -> {
            c.user();
            return pay.get("bill");
        });
    }

    private static boolean contains(JsonArray array, String value) {
        for (JsonElement e : array) if (e.getAsString().equals(value)) return true;
        return false;
    }

    private static boolean offered(JsonObject pay, String id) {
        JsonArray all = new JsonArray();
        all.addAll(pay.getAsJsonArray("products"));
        all.addAll(pay.getAsJsonArray("wxpay"));
        all.addAll(pay.getAsJsonArray("viplist"));
        all.add(pay.get("vip"));
        for (JsonElement e : all) if (e.getAsJsonObject().get("id").getAsString().equals(id)) return true;
        return false;
    }
}
