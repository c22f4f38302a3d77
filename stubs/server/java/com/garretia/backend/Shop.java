/*
 * Part of the stand-in for the app's backend server: the points shop (sellers, products, points
 * exchange, product orders), the VIP market lists and the gift bags with their orders.
 */
package com.garretia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import static com.garretia.backend.Backend.copy;
import static com.garretia.backend.Backend.fail;
import static com.garretia.backend.Backend.find;
import static com.garretia.backend.Backend.num;
import static com.garretia.backend.Backend.obj;
import static com.garretia.backend.Backend.objects;
import static com.garretia.backend.Backend.ok;
import static com.garretia.backend.Backend.pick;
import static com.garretia.backend.Backend.str;
import static com.garretia.backend.Backend.where;

final class Shop {
    // is_exchange of a product: 0 points, 1 points and cash, 2 free, 3 cash
    private static final int POINTS = 0;
    private static final int POINTS_AND_CASH = 1;
    private static final int FREE = 2;

    /** A seller as ServiceBean reads it; sum is the count sold over all its products. */
    static JsonObject seller(Backend b, JsonObject seller) {
        JsonObject view = pick(seller, "id", "seller_name", "seller_phone", "seller_address", "seller_img", "is_exchange",
                "name");
        int sold = 0;
        for (JsonObject p : where(b.list("products"), "seller_id", num(seller, "id"))) {
            sold += num(p, "num");
        }
        view.addProperty("sum", sold);
        return view;
    }

    /** A product as ServiceDetailBean reads it. */
    static JsonObject product(Backend b, JsonObject product) {
        JsonObject view = pick(product, "seller_id", "price", "grade", "num", "pay_integral", "id", "name", "content",
                "is_exchange", "product_img", "show_img");
        JsonObject seller = find(b.list("sellers"), "id", num(product, "seller_id"));
        view.addProperty("seller_img", seller == null ? "" : str(seller, "seller_img"));
        return view;
    }

    static JsonElement sellers(Backend b, Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject s : objects(b.list("sellers"))) {
            list.add(seller(b, s));
        }
        return ok("成功", list);
    }

    static JsonElement sellerDetail(Backend b, Req r) {
        JsonObject seller = find(b.list("sellers"), "id", r.num("id"));
        if (seller == null) {
            return fail("商家不存在");
        }
        JsonArray products = new JsonArray();
        for (JsonObject p : where(b.list("products"), "seller_id", num(seller, "id"))) {
            products.add(product(b, p));
        }
        return ok("成功", obj("list", seller(b, seller), "product", products));
    }

    static JsonElement productDetail(Backend b, Req r) {
        JsonObject product = find(b.list("products"), "id", r.num("id"));
        return product == null ? fail("商品不存在") : ok("成功", product(b, product));
    }

    /** Exchanges a points-only or free product: takes the points and records the order and history row. */
    static JsonElement exchange(Backend b, Req r) {
        JsonObject user = b.user(r.num("uid"));
        JsonObject product = find(b.list("products"), "id", r.num("product_id"));
        if (user == null) {
            return fail("请先登录");
        }
        if (product == null) {
            return fail("商品不存在");
        }
        int kind = num(product, "is_exchange");
        if (kind != POINTS && kind != FREE) {
            return fail("该商品需在线支付");
        }
        int cost = kind == FREE ? 0 : num(product, "pay_integral");
        if (num(user, "integral") < cost) {
            return fail("积分不足");
        }
        user.addProperty("integral", num(user, "integral") - cost);
        product.addProperty("num", num(product, "num") + 1);
        JsonObject order = productOrder(b, user, product, cost);
        order.addProperty("status", Orders.PAID);
        b.list("points").add(obj("uid", num(user, "uid"), "integral", String.valueOf(cost), "product",
                str(product, "name"), "money", "", "time", Backend.seconds()));
        return ok("兑换成功", null);
    }

    /** Records an unpaid order for a product that costs money and answers the payment order. */
    static JsonElement productBuy(Backend b, Req r) {
        JsonObject user = b.user(r.num("uid"));
        JsonObject product = find(b.list("products"), "id", r.num("product_id"));
        if (user == null) {
            return fail("请先登录");
        }
        if (product == null) {
            return fail("商品不存在");
        }
        int kind = num(product, "is_exchange");
        if (kind == POINTS || kind == FREE) {
            return fail("该商品请使用积分兑换");
        }
        int cost = kind == POINTS_AND_CASH ? num(product, "pay_integral") : 0;
        if (num(user, "integral") < cost) {
            return fail("积分不足");
        }
        JsonObject order = productOrder(b, user, product, cost);
        order.addProperty("money", str(product, "price"));
        order.addProperty("price", str(product, "price"));
        return Orders.pay(r, order, str(product, "price"), str(product, "name"));
    }

    private static JsonObject productOrder(Backend b, JsonObject user, JsonObject product, int cost) {
        JsonObject seller = find(b.list("sellers"), "id", num(product, "seller_id"));
        String sellerName = seller == null ? "" : str(seller, "seller_name");
        JsonObject order = b.newOrder(num(user, "uid"), "exchange");
        order.addProperty("seller_id", num(product, "seller_id"));
        order.addProperty("seller_name", sellerName);
        order.addProperty("name", sellerName);
        order.addProperty("product", str(product, "name"));
        order.addProperty("product_id", num(product, "id"));
        order.addProperty("integral", String.valueOf(cost));
        order.addProperty("money", "");
        order.addProperty("price", "");
        return order;
    }

    /** Products listed under one market type (1 hot sale, 2-7 categories, 8 may like). */
    static JsonElement productsByType(Backend b, Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject p : objects(b.list("products"))) {
            if (p.getAsJsonArray("types").contains(new JsonPrimitive(r.num("types")))) {
                list.add(product(b, p));
            }
        }
        return ok("成功", obj("list", list, "bannerList", b.list("marketBanners").deepCopy()));
    }

    static JsonElement recommended(Backend b, Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject p : where(b.list("products"), "hot", r.num("hot"))) {
            list.add(product(b, p));
        }
        return ok("成功", obj("list", list, "bannerList", b.list("marketBanners").deepCopy()));
    }

    /** A gift bag as GiftBagBean reads it, goods as their names. */
    static JsonObject gift(JsonObject gift, int status) {
        JsonObject view = pick(gift, "id", "name", "price", "image", "integral");
        view.addProperty("status", status);
        JsonArray goods = new JsonArray();
        for (JsonObject g : objects(gift.getAsJsonArray("goods"))) {
            goods.add(str(g, "goods"));
        }
        view.add("goods", goods);
        return view;
    }

    static JsonElement gifts(Backend b, Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject g : objects(b.list("gifts"))) {
            list.add(gift(g, num(g, "status")));
        }
        return ok("成功", obj("list", list));
    }

    static JsonElement giftDetail(Backend b, Req r) {
        JsonObject gift = find(b.list("gifts"), "id", r.num("id"));
        if (gift == null) {
            return fail("礼包不存在");
        }
        JsonArray goods = new JsonArray();
        for (JsonObject g : objects(gift.getAsJsonArray("goods"))) {
            goods.add(pick(g, "content", "goods"));
        }
        return ok("成功", obj("list", pick(gift, "id", "price", "image", "address", "privilege"), "lists", goods));
    }

    /** The user's gift bag orders that are not cancelled, each with the order's status. */
    static JsonElement myGifts(Backend b, Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject o : b.ordersOf(r.num("uid"), "gift")) {
            JsonObject gift = find(b.list("gifts"), "id", num(o, "gift_id"));
            if (gift != null && num(o, "status") != Orders.CANCELLED) {
                list.add(gift(gift, num(o, "status")));
            }
        }
        return ok("成功", obj("list", list));
    }

    static JsonElement giftBuy(Backend b, Req r) {
        JsonObject gift = find(b.list("gifts"), "id", r.num("gift_id"));
        if (b.user(r.num("uid")) == null) {
            return fail("请先登录");
        }
        if (gift == null) {
            return fail("礼包不存在");
        }
        JsonObject order = b.newOrder(r.num("uid"), "gift");
        order.addProperty("gift_id", num(gift, "id"));
        copy(gift, order, "name", "price");
        order.addProperty("money", str(gift, "price"));
        order.addProperty("phone", r.str("phone"));
        return Orders.pay(r, order, str(gift, "price"), str(gift, "name"));
    }
}
