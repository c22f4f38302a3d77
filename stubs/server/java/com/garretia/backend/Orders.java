/*
 * Part of the stand-in for the app's backend server: vehicle inspection bookings (own and group),
 * the order lists and the payment orders the pay endpoints answer. No payment is ever made here,
 * so an order never leaves the status it was recorded with.
 */
package com.garretia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import static com.garretia.backend.Backend.fail;
import static com.garretia.backend.Backend.find;
import static com.garretia.backend.Backend.num;
import static com.garretia.backend.Backend.obj;
import static com.garretia.backend.Backend.ok;
import static com.garretia.backend.Backend.pick;
import static com.garretia.backend.Backend.str;

final class Orders {
    // order status: 0 unpaid, 1 paid (to be used), 2 used, 3 cancelled
    static final int UNPAID = 0;
    static final int PAID = 1;
    static final int CANCELLED = 3;

    private static final String[] KINDS = {"exchange", "gift", "school", "team", "check"};
    private static final String[] ORDER_KEYS = {"id", "name", "card_type", "money", "number", "add_time", "stime",
            "status", "price", "school_name", "product", "seller_name"};
    private static final String[] INSPECTION_KEYS = {"id", "number", "address", "add_time", "stime", "type",
            "inspect_type"};

    /** Refuses when the user has an own inspection booking not yet done. */
    static JsonElement checkPeople(Backend b, Req r) {
        int uid = r.num("uid");
        if (b.user(uid) == null) {
            return fail("请先登录");
        }
        for (JsonObject o : b.ordersOf(uid, "check")) {
            if (num(o, "status") == UNPAID || num(o, "status") == PAID) {
                return fail("您已有未完成的检车预约，如有疑问请联系客服");
            }
        }
        return ok("可以预约", null);
    }

    /** Refuses when the user has a group inspection booking not yet done. */
    static JsonElement checkTeam(Backend b, Req r) {
        int uid = r.num("uid");
        if (b.user(uid) == null) {
            return fail("请先登录");
        }
        for (JsonObject o : b.ordersOf(uid, "team")) {
            if (num(o, "status") == PAID) {
                return fail("您已提交过团体检车预约，如有疑问请联系客服");
            }
        }
        return ok("可以预约", null);
    }

    /** api/Personal/team: a group inspection booking; member_id carries the uid as text. */
    static JsonElement team(Backend b, Req r) {
        int uid = r.num("member_id");
        if (b.user(uid) == null) {
            return fail("请先登录");
        }
        if (r.str("contacts").isEmpty() || r.str("contacts_phone").isEmpty() || r.str("company").isEmpty()) {
            return fail("请填写联系人、电话和公司名称");
        }
        if (r.num("number") <= 0) {
            return fail("请填写车辆数");
        }
        JsonObject order = b.newOrder(uid, "team");
        order.addProperty("status", PAID);
        order.addProperty("name", r.str("company"));
        order.addProperty("company", r.str("company"));
        order.addProperty("contacts", r.str("contacts"));
        order.addProperty("contacts_phone", r.str("contacts_phone"));
        order.addProperty("number", r.num("number"));
        return ok("预约成功，客服会尽快与您联系", null);
    }

    /** Records an unpaid own inspection booking for the chosen day (time_type) and hour (time_id). */
    static JsonElement checkCar(Backend b, Req r) {
        int uid = r.num("uid");
        JsonObject day = find(b.inspectTimes(), "type", r.num("time_type"));
        if (b.user(uid) == null) {
            return fail("请先登录");
        }
        if (day == null) {
            return fail("请选择检车日期");
        }
        if (num(day, "status") == 1) {
            return fail("该日期已约满，请选择其他日期");
        }
        JsonObject hour = find(day.getAsJsonArray("list"), "id", r.num("time_id"));
        if (hour == null) {
            return fail("请选择检车时间");
        }
        if (r.str("inspect_name").isEmpty() || r.str("inspect_phone").isEmpty() || r.str("plate").isEmpty()) {
            return fail("请填写姓名、手机号和车牌号");
        }
        String money = str(b.state().getAsJsonObject("inspectRequire"), "money");
        JsonObject order = b.newOrder(uid, "check");
        order.addProperty("add_time", str(day, "time"));
        order.addProperty("stime", str(hour, "stime"));
        order.addProperty("name", r.str("plate"));
        order.addProperty("money", money);
        order.addProperty("number", 1);
        order.addProperty("type", r.num("time_type"));
        for (String key : new String[]{"time_id", "inspect_type", "is_invoice", "invoice_type"}) {
            order.addProperty(key, r.num(key));
        }
        for (String key : new String[]{"plate", "inspect_name", "inspect_phone", "address", "invoice_name",
                "invoice_number", "img"}) {
            order.addProperty(key, r.str(key));
        }
        return pay(r, order, money, "车辆检测 " + r.str("plate"));
    }

    /** api/Personal/order: all the user's orders by kind; type 1 the school ones, type 2 the inspections. */
    static JsonElement orders(Backend b, Req r) {
        int uid = r.num("uid");
        if (r.num("type") == 1) {
            JsonArray list = new JsonArray();
            for (JsonObject o : b.ordersOf(uid, "school")) {
                list.add(pick(o, "id", "image", "card_type", "money", "school_address", "school_name", "school_phone"));
            }
            return ok("成功", obj("list", list));
        }
        if (r.num("type") == 2) {
            return ok("成功", obj("inspect", rows(b, uid, "check", INSPECTION_KEYS),
                    "team", rows(b, uid, "team", INSPECTION_KEYS)));
        }
        return ok("成功", grouped(b, uid, -1));
    }

    private static JsonArray rows(Backend b, int uid, String kind, String[] keys) {
        JsonArray rows = new JsonArray();
        for (JsonObject o : b.ordersOf(uid, kind)) {
            rows.add(pick(o, keys));
        }
        return rows;
    }

    /** The user's orders by kind, only those of the given status (all when status < 0), with the banner. */
    static JsonObject grouped(Backend b, int uid, int status) {
        JsonObject data = new JsonObject();
        for (String kind : KINDS) {
            JsonArray rows = new JsonArray();
            for (JsonObject o : b.ordersOf(uid, kind)) {
                if (status < 0 || num(o, "status") == status) {
                    rows.add(pick(o, ORDER_KEYS));
                }
            }
            data.add(kind, rows);
        }
        data.add("roll", b.list("orderRoll").deepCopy());
        return data;
    }

    /**
     * The answer of a pay endpoint for an order just recorded: for api/wxpay/... a WeiXinPayBean, for
     * api/alipays/... the Alipay order string.
     */
    static JsonElement pay(Req r, JsonObject order, String money, String subject) {
        String tradeNo = "GR" + Backend.seconds() + num(order, "id");
        order.addProperty("trade_no", tradeNo);
        if (r.path.startsWith("api/wxpay/")) {
            // The appid, partnerid and signing key are fixed and prepayid is built from the trade
            // number, whereas with WeChat Pay the prepay id comes back from WeChat's unified order
            // call and the sign is made with the merchant's own API key.
            JsonObject bean = obj("appid", "wx5f2a0c7d3e1b9a40", "partnerid", "1900000109", "prepayid", "wx" + tradeNo,
                    "package", "Sign=WXPay", "noncestr", Long.toHexString(Backend.RANDOM.nextLong()),
                    "timestamp", String.valueOf(Backend.seconds()));
            StringBuilder signed = new StringBuilder();
            for (String key : new String[]{"appid", "noncestr", "package", "partnerid", "prepayid", "timestamp"}) {
                signed.append(key).append('=').append(str(bean, key)).append('&');
            }
            bean.addProperty("sign", md5(signed.append("key=stand-in").toString()));
            return ok("下单成功", bean);
        }
        try {
            // The string has no sign, sign_type, timestamp, version or biz_content, and
            // out_trade_no, total_amount and subject sit at top level, whereas an order string
            // made for alipay.trade.app.pay by the Alipay SDK is signed and carries those three
            // inside biz_content.
            return ok("下单成功", new JsonPrimitive("app_id=2021000000000000&method=alipay.trade.app.pay&charset=utf-8"
                    + "&out_trade_no=" + tradeNo + "&total_amount=" + money
                    + "&subject=" + URLEncoder.encode(subject, "UTF-8")));
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", x));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
