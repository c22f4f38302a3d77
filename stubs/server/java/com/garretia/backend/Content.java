/*
 * Part of the stand-in for the app's backend server: news, the contact contents per type and the
 * messages users leave.
 */
package com.garretia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static com.garretia.backend.Backend.fail;
import static com.garretia.backend.Backend.num;
import static com.garretia.backend.Backend.obj;
import static com.garretia.backend.Backend.objects;
import static com.garretia.backend.Backend.ok;
import static com.garretia.backend.Backend.where;

final class Content {

    /** All news, and those of type 1 (hot) again as the hot list. */
    static JsonElement news(Backend b, Req r) {
        JsonArray hot = new JsonArray();
        for (JsonObject n : objects(b.list("news"))) {
            if (num(n, "type") == 1) {
                hot.add(n.deepCopy());
            }
        }
        return ok("成功", obj("bannerList", b.list("newsBanners").deepCopy(), "newsList", b.list("news").deepCopy(),
                "hotList", hot));
    }

    /** Contents of one type: 1 consultation, 2 rescue, 3 one-to-one, 4 traffic violations. */
    static JsonElement contents(Backend b, Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject c : where(b.list("contents"), "type", r.num("type"))) {
            list.add(c.deepCopy());
        }
        return ok("成功", obj("list", list));
    }

    static JsonElement saveComment(Backend b, Req r) {
        if (r.str("memo").isEmpty()) {
            return fail("请填写留言内容");
        }
        b.list("comments").add(obj("nickname", r.str("nickname"), "phone", r.str("phone"), "memo", r.str("memo"),
                "add_time", Backend.now()));
        return ok("留言成功，我们会尽快回复", null);
    }
}
