/*
 * Stand-in for the app's backend server, which cannot be had: one JDK HttpServer on 127.0.0.1:88
 * answers every *.example:88 host the app names (see stubs/hosts). It keeps its state in memory,
 * seeded from /backend-data.json on the class path, and does the work of the real server: accounts,
 * SMS codes, orders, points, cars, uploads, pages and images. Payments are never made here.
 */
package com.garretia.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Backend implements HttpHandler {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final Random RANDOM = new Random();
    static final int PAGE_SIZE = 10;

    private static Backend instance;

    private final byte[] placeholder;
    private final Map<String, byte[]> uploads = new HashMap<String, byte[]>();
    private final HttpServer server;
    private JsonObject state;

    private Backend() throws IOException {
        placeholder = readAll(Backend.class.getResourceAsStream("/backend-placeholder.png"));
        state = loadSeed();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 88), 0);
        server.createContext("/", this);
        server.start();
    }

    /** Starts the server once per JVM on 127.0.0.1:88; later calls return the same instance. */
    public static synchronized Backend start() {
        if (instance == null) {
            try {
                instance = new Backend();
            } catch (IOException e) {
                throw new UncheckedIOException("backend cannot listen on 127.0.0.1:88", e);
            }
        }
        return instance;
    }

    /** Stops the server, so that the app finds nothing listening, as with no network. */
    public static synchronized void stop() {
        if (instance != null) {
            instance.server.stop(0);
            instance = null;
        }
    }

    /** Drops everything done so far (users, orders, codes, uploads) and reloads the seed. */
    public synchronized void reset() {
        state = loadSeed();
        uploads.clear();
    }

    /** The live state the handlers read and write, keyed as in backend-data.json. */
    public JsonObject state() {
        return state;
    }

    /** The latest code sent to this phone for this action, or null. */
    public synchronized String smsCode(String phone, String action) {
        JsonElement code = sms().get(phone + "/" + action);
        return code == null ? null : code.getAsString();
    }

    private static JsonObject loadSeed() {
        InputStream in = Backend.class.getResourceAsStream("/backend-data.json");
        if (in == null) {
            throw new IllegalStateException("/backend-data.json is not on the class path");
        }
        JsonObject seed = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        // the seed's home time is how long the group buy runs from now on; its end time is kept
        JsonObject home = seed.getAsJsonObject("home");
        home.addProperty("end", seconds() + home.remove("time").getAsLong());
        return seed;
    }

    // ---- HTTP ----

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            Req r = new Req(ex);
            synchronized (this) {
                respond(ex, r);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", "服务器错误".getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void respond(HttpExchange ex, Req r) throws IOException {
        String p = r.path;
        String apk = Req.normalize(URI.create(str(state.getAsJsonObject("version"), "url")).getPath());
        JsonObject link = thirdLink(p);
        // Any image path not uploaded since the last reset gets the same placeholder PNG, even a
        // .jpg or .gif path, whereas a server that stores pictures would return the picture
        // itself.
        if (p.endsWith(".png") || p.endsWith(".jpg") || p.endsWith(".jpeg") || p.endsWith(".gif")) {
            byte[] uploaded = uploads.get(p);
            if (uploaded != null) {
                send(ex, 200, p.endsWith(".png") ? "image/png" : p.endsWith(".gif") ? "image/gif" : "image/jpeg", uploaded);
            } else {
                send(ex, 200, "image/png", placeholder);
            }
        } else if (!apk.isEmpty() && p.equals(apk)) {
            // The update download is a short text body sent as a package; it is not an installable
            // APK, as a real update link would give.
            send(ex, 200, "application/vnd.android.package-archive",
                    "stand-in update package".getBytes(StandardCharsets.UTF_8));
        } else if (p.equals("api/login/agreement")) {
            sendHtml(ex, "用户协议", "<p>欢迎使用本应用。注册即表示您同意按本协议使用各项服务，"
                    + "并妥善保管账号和密码。我们仅为提供服务收集必要的信息，不会向第三方泄露。</p>");
        } else if (p.equals("api/share/index")) {
            JsonObject inviter = findStr(list("users"), "code", r.str("code"));
            sendHtml(ex, "邀请好友", "<p>" + escape(inviter == null ? "您的好友" : str(inviter, "nickname"))
                    + "邀请您注册，注册时填写邀请码：<b>" + escape(r.str("code")) + "</b></p>");
        } else if (p.equals("api/personal/uploadimg")) {
            sendJson(ex, upload(r));
        } else if (link != null) {
            // A member-centre link page here shows only the link's title with an empty body, where
            // the linked page would have its own content.
            sendHtml(ex, escape(str(link, "title")), "");
        } else {
            JsonElement out = dispatch(r);
            if (out == null) {
                send(ex, 404, "text/plain; charset=utf-8", ("没有这个接口：" + p).getBytes(StandardCharsets.UTF_8));
            } else {
                sendJson(ex, out);
            }
        }
    }

    private JsonElement dispatch(Req r) {
        switch (r.path) {
            // account and mine
            case "api/index/startup": return Accounts.startUp(this, r);
            case "api/personal/version": return Accounts.version(this, r);
            case "api/sms/sendcode": return Accounts.sendCode(this, r);
            case "api/register/register": return Accounts.register(this, r);
            case "api/login/forgetpassword": return Accounts.forgetPassword(this, r);
            case "api/login/login": return Accounts.login(this, r);
            case "api/personal/updatestudent": return Accounts.updateStudent(this, r);
            case "api/personal/index": return Accounts.personalIndex(this, r);
            case "api/personal/invite": return Accounts.invite(this, r);
            case "api/personal/vip": return Accounts.vip(this, r);
            case "api/index/medal": return Accounts.medals(this, r);
            case "api/personal/indexdetail": return Accounts.gradeDetail(this, r);
            case "api/personal/integralexchange": return Accounts.pointsHistory(this, r);
            case "api/personal/news": return Accounts.messages(this, r);
            case "api/personal/customer": return Accounts.questions(this, r);
            case "api/personal/accident": return ok("成功", obj("iphone", str(state, "helpPhone")));
            case "api/personal/link": return ok("成功", list("thirdLinks").deepCopy());
            // home, news, contents
            case "api/index/main": return ok("成功", home());
            case "api/index/news": return Content.news(this, r);
            case "api/content/list": return Content.contents(this, r);
            case "api/comments/save": return Content.saveComment(this, r);
            // driving schools
            case "api/index": return Schools.index(this, r);
            case "api/index/schooldetail": return Schools.detail(this, r);
            case "api/index/teacherlist": return Schools.teachers(this, r);
            case "api/index/studententry": return Schools.studentEntry(this, r);
            case "api/index/checkschool": return Schools.checkSchool(this, r);
            case "api/index/checkidnumber": return Schools.checkIdNumber(this, r);
            case "api/alipays/studycar":
            case "api/wxpay/studycar": return Schools.studyCar(this, r);
            // points shop, market, gift bags
            case "api/service": return Shop.sellers(this, r);
            case "api/service/servicedetail": return Shop.sellerDetail(this, r);
            case "api/service/productdetail": return Shop.productDetail(this, r);
            case "api/service/exchange": return Shop.exchange(this, r);
            case "api/alipays/productbuy":
            case "api/wxpay/productbuy": return Shop.productBuy(this, r);
            case "api/market/productbytype": return Shop.productsByType(this, r);
            case "api/market/recommendproduct": return Shop.recommended(this, r);
            case "api/gift": return Shop.gifts(this, r);
            case "api/gift/detail": return Shop.giftDetail(this, r);
            case "api/personal/mygift": return Shop.myGifts(this, r);
            case "api/alipays/giftbuy":
            case "api/wxpay/giftbuy": return Shop.giftBuy(this, r);
            // car shop, my cars, car data
            case "api/paycar/banner": return ok("成功", list("carBanners").deepCopy());
            case "api/paycar/group": return Cars.groupCar(this, r);
            case "api/paycar/index": return Cars.newCars(this, r);
            case "api/paycar/oldcar": return Cars.usedCars(this, r);
            case "api/paycar/cardetail": return Cars.detail(this, r, "new");
            case "api/paycar/olddetail": return Cars.detail(this, r, "old");
            case "api/paycar/groupdetail": return Cars.detail(this, r, "group");
            case "api/paycar/seecar": return Cars.seeCar(this, r);
            case "api/paycar/groupbuy": return Cars.groupBuy(this, r);
            case "api/paycar/carbanner":
                return ok("成功", obj("link", list("insuranceLinks").deepCopy(), "roll", state.get("insuranceRoll").deepCopy()));
            case "api/paycar/carinsurance": return Cars.insurance(this, r);
            case "api/paycar/getcars": return Cars.myCars(this, r);
            case "api/paycar/addcar": return Cars.addCar(this, r);
            case "api/paycar/savecar": return Cars.saveCar(this, r);
            case "api/paycar/deletecar": return Cars.deleteCar(this, r);
            case "api/paycar/setdefaultcar": return Cars.setDefaultCar(this, r);
            case "api/paycar/getaddressjson": return ok("成功", obj("list", list("areas").deepCopy()));
            case "ashx/ajaxindexcarfind.ashx": return Cars.carFind(this, r);
            case "ashx/ajaxspeccompare.ashx": return Cars.specCompare(this, r);
            // inspection and orders
            case "api/personal/requirement": return ok("成功", state.get("inspectRequire").deepCopy());
            case "api/personal/inspecttime": return ok("成功", inspectTimes());
            case "api/personal/checkpeople": return Orders.checkPeople(this, r);
            case "api/personal/checkteam": return Orders.checkTeam(this, r);
            case "api/personal/team": return Orders.team(this, r);
            case "api/alipays/checkcar":
            case "api/wxpay/checkcar": return Orders.checkCar(this, r);
            case "api/personal/order": return Orders.orders(this, r);
            case "api/personal/unpayorder": return ok("成功", Orders.grouped(this, r.num("uid"), Orders.UNPAID));
            case "api/personal/unused": return ok("成功", Orders.grouped(this, r.num("uid"), Orders.PAID));
            case "api/personal/cancelorder": return ok("成功", Orders.grouped(this, r.num("uid"), Orders.CANCELLED));
            default: return null;
        }
    }

    /** The member centre's link whose page is at this path, or null. */
    private JsonObject thirdLink(String path) {
        for (JsonObject link : objects(list("thirdLinks"))) {
            if (Req.normalize(URI.create(str(link, "url")).getPath()).equals(path)) {
                return link;
            }
        }
        return null;
    }

    /** The home data, with the seconds left until the group buy's end time by the clock. */
    private JsonObject home() {
        JsonObject home = state.getAsJsonObject("home").deepCopy();
        home.addProperty("time", Math.max(0, home.remove("end").getAsLong() - seconds()));
        return home;
    }

    /** The seed's inspection days, each with its full-day status, dated from tomorrow on. */
    JsonArray inspectTimes() {
        JsonArray days = list("inspectTimes").deepCopy();
        for (int i = 0; i < days.size(); i++) {
            days.get(i).getAsJsonObject().addProperty("time", LocalDate.now().plusDays(i + 1).toString());
        }
        return days;
    }

    /** api/Personal/uploadImg: a multipart/form-data POST with the file in part "image". */
    private JsonObject upload(Req r) {
        String type = r.contentType;
        int at = type.indexOf("boundary=");
        if (!type.startsWith("multipart/form-data") || at < 0) {
            return fail("请选择图片");
        }
        String boundary = type.substring(at + 9).split(";")[0].replace("\"", "").trim();
        byte[] body = r.body;
        byte[] delimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, Arrays.copyOfRange(delimiter, 2, delimiter.length), 0);
        while (pos >= 0) {
            int headStart = pos + delimiter.length - 2;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
            int next = headEnd < 0 ? -1 : indexOf(body, delimiter, headEnd + 4);
            if (next < 0) {
                break;
            }
            String head = new String(body, headStart, headEnd - headStart, StandardCharsets.UTF_8);
            Matcher name = Pattern.compile("(?:^|[;\\s])name=\"([^\"]*)\"").matcher(head);
            if (name.find() && name.group(1).equals("image")) {
                Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                String ext = file.find() ? file.group(1).replaceAll("^.*\\.", "").toLowerCase() : "";
                if (!Arrays.asList("png", "jpg", "jpeg", "gif").contains(ext)) {
                    ext = "jpg";
                }
                String path = "upload/" + (uploads.size() + 1) + "." + ext;
                uploads.put(path, Arrays.copyOfRange(body, headEnd + 4, next));
                return ok("上传成功", new JsonPrimitive(path));
            }
            pos = next + 2;
        }
        return fail("请选择图片");
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        for (int i = Math.max(from, 0); i <= data.length - part.length; i++) {
            int j = 0;
            while (j < part.length && data[i + j] == part[j]) {
                j++;
            }
            if (j == part.length) {
                return i;
            }
        }
        return -1;
    }

    private static void sendJson(HttpExchange ex, JsonElement json) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    private static void sendHtml(HttpExchange ex, String title, String body) throws IOException {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>"
                + "<body><h3>" + title + "</h3>" + body + "</body></html>";
        send(ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        OutputStream out = ex.getResponseBody();
        out.write(body);
        out.close();
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toByteArray();
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // ---- state helpers for the handlers ----

    /** The array stored under key, created empty if the state has none. */
    JsonArray list(String key) {
        if (!state.has(key)) {
            state.add(key, new JsonArray());
        }
        return state.getAsJsonArray(key);
    }

    JsonObject sms() {
        if (!state.has("sms")) {
            state.add("sms", new JsonObject());
        }
        return state.getAsJsonObject("sms");
    }

    JsonObject user(int uid) {
        return find(list("users"), "uid", uid);
    }

    JsonObject userByPhone(String phone) {
        return findStr(list("users"), "iphone", phone);
    }

    /** The user's orders of one kind, newest first. */
    List<JsonObject> ordersOf(int uid, String kind) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonObject o : objects(list("orders"))) {
            if (num(o, "uid") == uid && str(o, "kind").equals(kind)) {
                out.add(0, o);
            }
        }
        return out;
    }

    /** Records a new unpaid order of this kind for the user; the caller fills in the rest. */
    JsonObject newOrder(int uid, String kind) {
        JsonObject o = obj("id", nextId(list("orders"), "id"), "uid", uid, "kind", kind, "status", Orders.UNPAID,
                "add_time", now());
        list("orders").add(o);
        return o;
    }

    static JsonObject ok(String msg, JsonElement data) {
        return obj("code", 2000, "msg", msg, "data", data);
    }

    static JsonObject fail(String msg) {
        return obj("code", 4000, "msg", msg, "data", null);
    }

    /** An object from key, value pairs; values are JsonElements, Strings, Numbers, Booleans or null. */
    static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object v = pairs[i + 1];
            o.add((String) pairs[i], v == null ? JsonNull.INSTANCE
                    : v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Number ? new JsonPrimitive((Number) v)
                    : v instanceof Boolean ? new JsonPrimitive((Boolean) v)
                    : new JsonPrimitive(v.toString()));
        }
        return o;
    }

    /** A copy of the given keys of o (keys o lacks are left out). */
    static JsonObject pick(JsonObject o, String... keys) {
        JsonObject out = new JsonObject();
        for (String key : keys) {
            if (o.has(key)) {
                out.add(key, o.get(key).deepCopy());
            }
        }
        return out;
    }

    /** Copies the given keys of from into to. */
    static void copy(JsonObject from, JsonObject to, String... keys) {
        for (String key : keys) {
            to.add(key, from.get(key).deepCopy());
        }
    }

    static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonElement e : array) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    static List<JsonObject> where(JsonArray array, String key, int value) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonObject o : objects(array)) {
            if (num(o, key) == value) {
                out.add(o);
            }
        }
        return out;
    }

    static JsonObject find(JsonArray array, String key, int value) {
        List<JsonObject> found = where(array, key, value);
        return found.isEmpty() ? null : found.get(0);
    }

    static JsonObject findStr(JsonArray array, String key, String value) {
        for (JsonObject o : objects(array)) {
            if (str(o, key).equals(value)) {
                return o;
            }
        }
        return null;
    }

    static int nextId(JsonArray array, String key) {
        int max = 0;
        for (JsonObject o : objects(array)) {
            max = Math.max(max, num(o, key));
        }
        return max + 1;
    }

    static int num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        try {
            return e == null || e.isJsonNull() ? 0 : e.getAsInt();
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** Sorts rows by a numeric key, largest first. */
    static List<JsonObject> newestFirst(List<JsonObject> rows, final String key) {
        Collections.sort(rows, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return Long.compare(b.get(key).getAsLong(), a.get(key).getAsLong());
            }
        });
        return rows;
    }

    /** Page number page (from 1) of PAGE_SIZE rows, each copied with the given keys. */
    static JsonArray page(List<JsonObject> rows, int page, String... keys) {
        JsonArray out = new JsonArray();
        int from = (Math.max(page, 1) - 1) * PAGE_SIZE;
        for (int i = from; i < rows.size() && i < from + PAGE_SIZE; i++) {
            out.add(pick(rows.get(i), keys));
        }
        return out;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static long seconds() {
        return System.currentTimeMillis() / 1000;
    }
}
