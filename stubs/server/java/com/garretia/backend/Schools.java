/*
 * Part of the stand-in for the app's backend server: driving schools, their classes and teachers,
 * the sign-up checks and the sign-up order (api/alipays|wxpay/studyCar).
 */
package com.garretia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static com.garretia.backend.Backend.copy;
import static com.garretia.backend.Backend.fail;
import static com.garretia.backend.Backend.find;
import static com.garretia.backend.Backend.num;
import static com.garretia.backend.Backend.obj;
import static com.garretia.backend.Backend.objects;
import static com.garretia.backend.Backend.ok;
import static com.garretia.backend.Backend.pick;
import static com.garretia.backend.Backend.str;

final class Schools {
    private static final String ID_NUMBER = "\\d{17}[\\dXx]";

    /** A school as a list item, with its first class as card type and price. */
    static JsonObject item(JsonObject school) {
        JsonObject item = pick(school, "id", "image", "school_address", "school_name", "school_phone");
        JsonObject first = school.getAsJsonArray("prices").get(0).getAsJsonObject();
        item.addProperty("card_type", str(first, "card_type"));
        item.addProperty("money", str(first, "money"));
        return item;
    }

    static JsonElement index(Backend b, Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject s : objects(b.list("schools"))) {
            list.add(item(s));
        }
        return ok("成功", obj("school_list", list, "roll", b.list("schoolRoll").deepCopy()));
    }

    static JsonElement detail(Backend b, Req r) {
        JsonObject school = find(b.list("schools"), "id", r.num("id"));
        if (school == null) {
            return fail("驾校不存在");
        }
        JsonObject head = pick(school, "id", "school_address", "school_name", "school_phone");
        head.add("image", school.get("images").deepCopy());
        JsonArray prices = new JsonArray();
        for (JsonObject p : objects(school.getAsJsonArray("prices"))) {
            JsonObject price = pick(p, "id", "money", "card_type");
            price.addProperty("isSelect", false);
            prices.add(price);
        }
        JsonArray teachers = new JsonArray();
        for (JsonObject t : objects(school.getAsJsonArray("teachers"))) {
            teachers.add(pick(t, "teacher_age", "number", "teacher_name", "teacher_phone", "teacher_image", "grade",
                    "teacher_about"));
        }
        return ok("成功", obj("list", head, "price", prices, "teacher", teachers));
    }

    static JsonElement teachers(Backend b, Req r) {
        JsonObject school = find(b.list("schools"), "id", r.num("school_id"));
        if (school == null) {
            return fail("驾校不存在");
        }
        JsonArray list = new JsonArray();
        for (JsonObject t : objects(school.getAsJsonArray("teachers"))) {
            list.add(obj("id", num(t, "id"), "teacher_name", str(t, "teacher_name"), "isSelect", false));
        }
        return ok("成功", obj("list", list));
    }

    /** The student details of the user's latest sign-up at this school, or null. */
    static JsonElement studentEntry(Backend b, Req r) {
        for (JsonObject o : b.ordersOf(r.num("uid"), "school")) {
            if (num(o, "school_id") == r.num("school_id")) {
                return ok("成功", obj("student", pick(o, "name", "iphone", "idnumber")));
            }
        }
        return ok("成功", null);
    }

    static JsonElement checkSchool(Backend b, Req r) {
        int uid = r.num("uid");
        if (b.user(uid) == null) {
            return fail("请先登录");
        }
        for (JsonObject o : b.ordersOf(uid, "school")) {
            if (num(o, "status") == Orders.PAID) {
                return fail("您已报名驾校，请勿重复报名");
            }
        }
        return ok("可以报名", null);
    }

    static JsonElement checkIdNumber(Backend b, Req r) {
        String idNumber = r.str("idnumber");
        if (b.user(r.num("uid")) == null) {
            return fail("请先登录");
        }
        if (!idNumber.matches(ID_NUMBER)) {
            return fail("身份证号格式不正确");
        }
        for (JsonObject o : objects(b.list("orders"))) {
            if (str(o, "idnumber").equalsIgnoreCase(idNumber) && num(o, "uid") != r.num("uid")) {
                return fail("该身份证号已被他人报名");
            }
        }
        return ok("校验通过", null);
    }

    /** Records an unpaid sign-up order and answers the payment order for it. */
    static JsonElement studyCar(Backend b, Req r) {
        int uid = r.num("uid");
        JsonObject school = find(b.list("schools"), "id", r.num("school_id"));
        if (b.user(uid) == null) {
            return fail("请先登录");
        }
        if (school == null) {
            return fail("驾校不存在");
        }
        JsonObject price = find(school.getAsJsonArray("prices"), "id", r.num("price_id"));
        if (price == null) {
            return fail("请选择班型");
        }
        if (r.num("teacher_id") != 0 && find(school.getAsJsonArray("teachers"), "id", r.num("teacher_id")) == null) {
            return fail("教练不存在");
        }
        if (r.str("name").isEmpty() || r.str("iphone").isEmpty()) {
            return fail("请填写姓名和手机号");
        }
        if (!r.str("idnumber").matches(ID_NUMBER)) {
            return fail("身份证号格式不正确");
        }
        JsonObject order = b.newOrder(uid, "school");
        copy(school, order, "school_name", "school_address", "school_phone", "image");
        copy(price, order, "card_type", "money");
        order.addProperty("school_id", num(school, "id"));
        order.addProperty("price_id", num(price, "id"));
        for (String key : new String[]{"teacher_id", "is_invoice", "type", "is_pay"}) {
            order.addProperty(key, r.num(key));
        }
        for (String key : new String[]{"name", "iphone", "idnumber", "invoice_name", "invoice_number"}) {
            order.addProperty(key, r.str(key));
        }
        return Orders.pay(r, order, str(price, "money"), str(school, "school_name") + " " + str(price, "card_type"));
    }
}
