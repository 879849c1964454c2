// Stand-in for the app's backend: income records, withdrawal amounts, withdrawals and their records.
package com.mm.stubserver.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mm.stubserver.StubServer;

import java.time.Instant;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;

import static com.mm.stubserver.StubServer.refuse;

public class WalletRoutes {
    static final int INCOME_PAGE_SIZE = 5;
    static final int CASH_PAGE_SIZE = 10;
    /** The totals of income record types "1", "2" and "3". */
    static final String[] TYPE_TOTALS = {"family_income", "interaction_income", "live_income"};

    public static void register(StubServer s) {
        JsonObject income = s.seed("income").getAsJsonObject();
        JsonObject cash = s.seed("cash").getAsJsonObject();
        // seed records are [userid, type, days ago, number, description]; dated from now
        long now = System.currentTimeMillis() / 1000;
        JsonArray records = new JsonArray();
        for (JsonElement e : income.getAsJsonArray("records")) {
            JsonArray r = e.getAsJsonArray();
            JsonObject rec = new JsonObject();
            rec.add("userid", r.get(0));
            rec.add("type", r.get(1));
            rec.addProperty("dateline", String.valueOf(now - r.get(2).getAsLong() * 86400));
            rec.add("number", r.get(3));
            rec.add("description", r.get(4));
            records.add(rec);
        }

        s.route("wallet/income", c -> {
            JsonObject u = c.user();
            String userid = u.get("userid").getAsString();
            String type = c.param("type");
            YearMonth month = YearMonth.from(date(Long.parseLong(c.need("time", "缺少月份"))));
            int page = Integer.parseInt(c.param("page").isEmpty() ? "0" : c.param("page"));
            JsonArray matching = new JsonArray();
            double today = 0, total = 0;
            double[] byType = new double[TYPE_TOTALS.length];
            for (JsonElement e : records) {
                JsonObject r = e.getAsJsonObject();
                if (!r.get("userid").getAsString().equals(userid)) continue;
                double n = r.get("number").getAsDouble();
                LocalDate day = date(r.get("dateline").getAsLong());
                total += n;
                if (day.equals(LocalDate.now())) today += n;
                byType[r.get("type").getAsInt() - 1] += n;
                if (r.get("type").getAsString().equals(type) && YearMonth.from(day).equals(month)) matching.add(r);
            }
            JsonArray data = new JsonArray();
            for (int i = page * INCOME_PAGE_SIZE; i < Math.min(matching.size(), (page + 1) * INCOME_PAGE_SIZE); i++) data.add(matching.get(i));
            JsonObject count = new JsonObject();
            count.addProperty("today_income", num(today));
            count.addProperty("cumulative_income", num(total));
            for (int i = 0; i < TYPE_TOTALS.length; i++) count.addProperty(TYPE_TOTALS[i], num(byType[i]));
            JsonObject reply = new JsonObject();
            reply.add("data", data);
            reply.addProperty("balance", u.get("balance").getAsString());
            reply.add("count", count);
            reply.add("title", income.get("title"));
            reply.add("baran", income.get("baran"));
            return reply;
        });

        s.route("wallet/cashlist", c -> {
            JsonObject data = new JsonObject();
            data.add("balance", c.user().get("balance"));
            data.add("list", cash.get("amounts"));
            return data;
        });

        s.route("wallet/cash", c -> {
            JsonObject u = c.user();
            String num = c.need("num", "请选择提现金额");
            JsonObject amount = null;
            for (JsonElement e : cash.getAsJsonArray("amounts")) {
                if (e.getAsJsonObject().get("num").getAsString().equals(num)) amount = e.getAsJsonObject();
            }
            if (amount == null) throw refuse(1, "没有这个提现金额");
            if (u.get("balance").getAsLong() < Long.parseLong(num)) throw refuse(1, "余额不足");
            u.addProperty("balance", u.get("balance").getAsLong() - Long.parseLong(num));
            JsonObject rec = new JsonObject();
            rec.add("userid", u.get("userid"));
            rec.addProperty("name", "提现" + amount.get("name").getAsString());
            rec.addProperty("date", LocalDate.now().toString());
            rec.addProperty("jifen", num);
            rec.addProperty("status", "0");
            cash.getAsJsonArray("records").add(rec);
            return "提现申请已提交";
        });

        s.route("wallet/cashrecord", c -> {
            String userid = c.user().get("userid").getAsString();
            int page = Math.max(1, Integer.parseInt(c.param("page").isEmpty() ? "1" : c.param("page")));
            JsonArray all = cash.getAsJsonArray("records");
            JsonArray mine = new JsonArray();
            for (int i = all.size() - 1; i >= 0; i--) {
                if (all.get(i).getAsJsonObject().get("userid").getAsString().equals(userid)) mine.add(all.get(i));
            }
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * CASH_PAGE_SIZE; i < Math.min(mine.size(), page * CASH_PAGE_SIZE); i++) list.add(mine.get(i));
            JsonObject data = new JsonObject();
            data.add("list", list);
            return data;
        });
    }

    private static LocalDate date(long epochSeconds) {
        return Instant.ofEpochSecond(epochSeconds).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    private static String num(double d) {
        return d == Math.floor(d) ? String.valueOf((long) d) : String.valueOf(d);
    }
}
