/*
 * Part of the stand-in for the app's backend server: start-up, version, SMS codes, register, login,
 * passwords, the profile, member grades, medals, messages, points history and the FAQ.
 */
package com.garretia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import static com.garretia.backend.Backend.fail;
import static com.garretia.backend.Backend.find;
import static com.garretia.backend.Backend.newestFirst;
import static com.garretia.backend.Backend.num;
import static com.garretia.backend.Backend.obj;
import static com.garretia.backend.Backend.objects;
import static com.garretia.backend.Backend.ok;
import static com.garretia.backend.Backend.page;
import static com.garretia.backend.Backend.pick;
import static com.garretia.backend.Backend.str;
import static com.garretia.backend.Backend.where;

final class Accounts {
    private static final String PHONE = "1\\d{10}";
    private static final String PASSWORD = "[A-Za-z0-9]{6,16}";

    static JsonElement startUp(Backend b, Req r) {
        return ok("成功", obj("image", str(b.state(), "splash")));
    }

    static JsonElement version(Backend b, Req r) {
        return ok("成功", b.state().get("version").deepCopy());
    }

    static JsonElement sendCode(Backend b, Req r) {
        String phone = r.str("phone");
        String action = r.str("action");
        if (!phone.matches(PHONE)) {
            return fail("手机号格式不正确");
        }
        boolean known = b.userByPhone(phone) != null;
        if (action.equals("register")) {
            if (known) {
                return fail("该手机号已注册");
            }
        } else if (action.equals("forgetPassword") || action.equals("changePassword")) {
            if (!known) {
                return fail("该手机号未注册");
            }
        } else {
            return fail("参数错误");
        }
        String code = String.format("%06d", Backend.RANDOM.nextInt(1000000));
        b.sms().addProperty(phone + "/" + action, code);
        // The code is only printed to standard output, whereas the backend being imitated sends it
        // to the phone as a text message.
        System.out.println("[SMS gateway] to " + phone + " (" + action + "): 您的验证码是" + code + "，5分钟内有效。");
        return ok("验证码已发送", null);
    }

    private static boolean codeMatches(Backend b, String phone, String action, String code) {
        String sent = b.smsCode(phone, action);
        return sent != null && sent.equals(code);
    }

    static JsonElement register(Backend b, Req r) {
        String phone = r.str("iphone");
        String password = r.str("password");
        if (!phone.matches(PHONE)) {
            return fail("手机号格式不正确");
        }
        if (b.userByPhone(phone) != null) {
            return fail("该手机号已注册");
        }
        if (!codeMatches(b, phone, "register", r.str("code"))) {
            return fail("验证码错误");
        }
        if (!password.matches(PASSWORD)) {
            return fail("密码须为6-16位字母或数字");
        }
        JsonArray users = b.list("users");
        int uid = Backend.nextId(users, "uid");
        users.add(obj("uid", uid, "id", uid, "nickname", "用户" + phone.substring(7), "avatar", "", "iphone", phone,
                "password", password, "integral", 0, "grade", 1, "code", "GR" + (100000 + uid),
                "source_code", r.str("source_code")));
        return ok("注册成功", null);
    }

    /** api/login/forgetPassword serves both the forgotten and the changed password. */
    static JsonElement forgetPassword(Backend b, Req r) {
        String phone = r.str("iphone");
        String password = r.str("password");
        JsonObject user = b.userByPhone(phone);
        if (user == null) {
            return fail("该手机号未注册");
        }
        if (!codeMatches(b, phone, "forgetPassword", r.str("code"))
                && !codeMatches(b, phone, "changePassword", r.str("code"))) {
            return fail("验证码错误");
        }
        if (!password.matches(PASSWORD)) {
            return fail("密码须为6-16位字母或数字");
        }
        user.addProperty("password", password);
        return ok("密码修改成功", null);
    }

    static JsonElement login(Backend b, Req r) {
        JsonObject user = b.userByPhone(r.str("iphone"));
        if (user == null || !str(user, "password").equals(r.str("password"))) {
            return fail("手机号或密码错误");
        }
        return ok("登录成功", userView(b, user));
    }

    /** The user as UserAccountBean reads it. */
    static JsonObject userView(Backend b, JsonObject user) {
        JsonObject view = pick(user, "uid", "nickname", "avatar", "id", "iphone", "integral", "grade");
        JsonObject grade = find(b.list("grades"), "id", num(user, "grade"));
        view.addProperty("gradename", grade == null ? "" : str(grade, "grade"));
        return view;
    }

    /** Sets the nickname or the avatar, whichever field the request carries. */
    static JsonElement updateStudent(Backend b, Req r) {
        JsonObject user = b.user(r.num("userId"));
        if (user == null) {
            return fail("用户不存在");
        }
        String key = r.has("nickname") ? "nickname" : r.has("avatar") ? "avatar" : null;
        if (key == null || r.str(key).isEmpty()) {
            return fail(key == null ? "参数错误" : key.equals("nickname") ? "昵称不能为空" : "请上传头像");
        }
        user.addProperty(key, r.str(key));
        return ok("修改成功", null);
    }

    /** The stored user (null when unknown) and the count of unread messages. */
    static JsonElement personalIndex(Backend b, Req r) {
        int uid = r.num("uid");
        JsonObject user = b.user(uid);
        int unread = 0;
        for (JsonObject m : where(b.list("messages"), "member_id", uid)) {
            if (num(m, "status") == 0) {
                unread++;
            }
        }
        return ok("成功", obj("list", user == null ? null : userView(b, user), "count", unread));
    }

    static JsonElement invite(Backend b, Req r) {
        JsonObject user = b.user(r.num("uid"));
        return user == null ? fail("用户不存在") : ok("成功", obj("code", str(user, "code")));
    }

    /** api/personal/vip: the grade whose id the request sends. */
    static JsonElement vip(Backend b, Req r) {
        JsonObject grade = find(b.list("grades"), "id", r.num("id"));
        return grade == null ? fail("等级不存在") : ok("成功", pick(grade, "id", "grade", "integral", "add_time", "content"));
    }

    /** The medals earned up to the given grade. */
    static JsonElement medals(Backend b, Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject m : objects(b.list("medals"))) {
            if (num(m, "grade") <= r.num("grade")) {
                list.add(pick(m, "id", "title", "img"));
            }
        }
        return ok("成功", obj("medalList", list));
    }

    static JsonElement gradeDetail(Backend b, Req r) {
        JsonArray thresholds = new JsonArray();
        JsonArray texts = new JsonArray();
        for (JsonObject g : objects(b.list("grades"))) {
            thresholds.add(obj("grade", str(g, "grade"), "integral", num(g, "integral")));
            texts.add(obj("grade", str(g, "grade"), "content", str(g, "content")));
        }
        return ok("成功", obj("list", obj("list", thresholds, "content", texts),
                "roll", b.state().get("gradeRoll").deepCopy()));
    }

    static JsonElement pointsHistory(Backend b, Req r) {
        List<JsonObject> rows = newestFirst(where(b.list("points"), "uid", r.num("uid")), "time");
        return ok("成功", obj("data", page(rows, r.num("page"), "integral", "product", "money", "time")));
    }

    static JsonElement messages(Backend b, Req r) {
        List<JsonObject> rows = newestFirst(where(b.list("messages"), "member_id", r.num("uid")), "add_time");
        return ok("成功", obj("data", page(rows, r.num("page"), "id", "member_id", "content", "status", "add_time")));
    }

    static JsonElement questions(Backend b, Req r) {
        return ok("成功", obj("list", obj("data", page(objects(b.list("faq")), r.num("page"), "title", "content")),
                "phone", obj("iphone", str(b.state(), "customerPhone"))));
    }
}
