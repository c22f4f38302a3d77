/*
 * Part of the stand-in for the app's backend server: new, used and group-buy cars, viewing and
 * group-buy requests, insurance requests, the user's own cars, the areas and the car-data service
 * (brands, factories with series, series configurations).
 */
package com.garretia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import static com.garretia.backend.Backend.fail;
import static com.garretia.backend.Backend.find;
import static com.garretia.backend.Backend.num;
import static com.garretia.backend.Backend.obj;
import static com.garretia.backend.Backend.objects;
import static com.garretia.backend.Backend.ok;
import static com.garretia.backend.Backend.pick;
import static com.garretia.backend.Backend.str;
import static com.garretia.backend.Backend.where;

final class Cars {
    private static final String[] MY_CAR_TEXTS = {"license_number", "brand_str", "brand_img", "paper_img", "model_str",
            "departure_time", "city_str", "vin", "register_time", "engine_no"};
    private static final String[] MY_CAR_NUMBERS = {"brand", "model", "odo", "city"};

    /** The cars of one kind (new, old, group), of one brand and shape where those are not 0. */
    private static List<JsonObject> cars(Backend b, String kind, int brandId, int shapeId) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonObject c : objects(b.list("cars"))) {
            if (str(c, "kind").equals(kind) && (brandId == 0 || num(c, "brand_id") == brandId)
                    && (shapeId == 0 || num(c, "shape_id") == shapeId)) {
                out.add(c);
            }
        }
        return out;
    }

    /** A car as CarListBean reads it. */
    private static JsonObject item(JsonObject car) {
        JsonObject item = pick(car, "id", "brand", "money", "benefit_money", "pay", "monthly", "vehicle_type",
                "yes_money", "seller_name");
        String image = car.getAsJsonArray("images").get(0).getAsString();
        item.addProperty("vehicle_img", image);
        item.addProperty("image", image);
        item.addProperty("is_old", str(car, "kind").equals("old"));
        return item;
    }

    private static JsonObject listing(Backend b, List<JsonObject> cars) {
        JsonArray list = new JsonArray();
        for (JsonObject c : cars) {
            list.add(item(c));
        }
        return obj("list", list, "brand", b.list("brands").deepCopy(), "shape", b.list("shapes").deepCopy());
    }

    static JsonElement groupCar(Backend b, Req r) {
        List<JsonObject> group = cars(b, "group", 0, 0);
        return ok("成功", group.isEmpty() ? null : item(group.get(0)));
    }

    static JsonElement newCars(Backend b, Req r) {
        return ok("成功", listing(b, cars(b, "new", r.num("type_id"), r.num("money_id"))));
    }

    /** Used cars; order 1 price high, 2 price low, 3 youngest, 4 least mileage, 5 newest listed. */
    static JsonElement usedCars(Backend b, Req r) {
        List<JsonObject> cars = cars(b, "old", r.num("type_id"), r.num("money_id"));
        final int order = r.num("order");
        Collections.sort(cars, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject x, JsonObject y) {
                switch (order) {
                    case 1: return Double.compare(price(y), price(x));
                    case 2: return Double.compare(price(x), price(y));
                    case 3: return str(y, "oncard").compareTo(str(x, "oncard"));
                    case 4: return num(x, "mileage") - num(y, "mileage");
                    case 5: return num(y, "id") - num(x, "id");
                    default: return 0;
                }
            }
        });
        return ok("成功", listing(b, cars));
    }

    /** The price shown for a car (the discounted one where there is one), in 万. */
    private static double price(JsonObject car) {
        String shown = str(car, "benefit_money").isEmpty() ? str(car, "money") : str(car, "benefit_money");
        String number = shown.replaceAll("[^0-9.]", "");
        return number.isEmpty() ? 0 : Double.parseDouble(number);
    }

    /** A car of the given kind as CarDetailBean reads it. */
    static JsonElement detail(Backend b, Req r, String kind) {
        JsonObject car = find(b.list("cars"), "id", r.num("id"));
        if (car == null || !str(car, "kind").equals(kind)) {
            return fail("车辆不存在");
        }
        JsonObject view = pick(car, "id", "brand", "money", "vehicle_type", "benefit_money", "seller_name",
                "seller_phone", "seller_address", "change", "move", "inside", "external", "engine", "discharge", "pay",
                "monthly", "content", "type_id", "seller_id", "number", "current", "endtime", "roll1", "roll2",
                "roll3", "oncard", "location", "check", "transfer");
        view.addProperty("is_old", kind.equals("old"));
        view.addProperty("is_group", kind.equals("group"));
        view.add("vehicle_img", car.get("images").deepCopy());
        return ok("成功", view);
    }

    static JsonElement seeCar(Backend b, Req r) {
        JsonObject car = find(b.list("cars"), "id", r.num("vehicle_id"));
        if (b.user(r.num("uid")) == null) {
            return fail("请先登录");
        }
        if (r.str("name").isEmpty() || r.str("iphone").isEmpty()) {
            return fail("请填写姓名和手机号");
        }
        if (car == null) {
            return fail("车辆不存在");
        }
        b.list("seeCars").add(obj("uid", r.num("uid"), "name", r.str("name"), "iphone", r.str("iphone"),
                "vehicle_id", num(car, "id"), "seller_id", r.num("seller_id"), "add_time", Backend.now()));
        return ok("预约成功，商家会尽快与您联系", null);
    }

    /** Joins a group buy (is_purchase carries the car id): one place per user while places are left. */
    static JsonElement groupBuy(Backend b, Req r) {
        int uid = r.num("uid");
        JsonObject car = find(b.list("cars"), "id", r.num("is_purchase"));
        if (b.user(uid) == null) {
            return fail("请先登录");
        }
        if (r.str("name").isEmpty() || r.str("iphone").isEmpty()) {
            return fail("请填写姓名和手机号");
        }
        if (car == null || !str(car, "kind").equals("group")) {
            return fail("团购不存在");
        }
        for (JsonObject joined : where(b.list("groupBuys"), "car_id", num(car, "id"))) {
            if (num(joined, "uid") == uid) {
                return fail("您已参加该团购");
            }
        }
        if (num(car, "current") >= num(car, "number")) {
            return fail("团购名额已满");
        }
        car.addProperty("current", num(car, "current") + 1);
        b.list("groupBuys").add(obj("uid", uid, "name", r.str("name"), "iphone", r.str("iphone"), "car_id",
                num(car, "id"), "add_time", Backend.now()));
        return ok("参团成功", null);
    }

    static JsonElement insurance(Backend b, Req r) {
        if (b.user(r.num("uid")) == null) {
            return fail("请先登录");
        }
        if (r.str("name").isEmpty() || r.str("iphone").isEmpty()) {
            return fail("请填写姓名和手机号");
        }
        // Type 1, a new car, has no plate yet and is known by its engine, frame and model.
        if (r.num("type") == 1 && (r.str("engine").isEmpty() || r.str("frame").isEmpty() || r.str("model").isEmpty())) {
            return fail("请填写发动机号、车架号和车型");
        }
        if (r.num("type") != 1 && r.str("license").isEmpty()) {
            return fail("请填写车牌号");
        }
        b.list("insurances").add(obj("uid", r.num("uid"), "name", r.str("name"), "iphone", r.str("iphone"),
                "license", r.str("license"), "type", r.num("type"), "engine", r.str("engine"), "frame", r.str("frame"),
                "model", r.str("model"), "add_time", Backend.now()));
        return ok("提交成功，稍后会有专人与您联系", null);
    }

    static JsonElement myCars(Backend b, Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject c : where(b.list("myCars"), "userId", r.num("userId"))) {
            list.add(c.deepCopy());
        }
        return ok("成功", obj("list", list));
    }

    /** The user's car with this id, or null. */
    private static JsonObject myCar(Backend b, Req r) {
        JsonObject car = find(b.list("myCars"), "id", r.num("id"));
        return car != null && num(car, "userId") == r.num("userId") ? car : null;
    }

    private static void setFields(JsonObject car, Req r) {
        for (String key : MY_CAR_TEXTS) {
            car.addProperty(key, r.str(key));
        }
        for (String key : MY_CAR_NUMBERS) {
            car.addProperty(key, r.num(key));
        }
    }

    static JsonElement addCar(Backend b, Req r) {
        if (b.user(r.num("userId")) == null) {
            return fail("请先登录");
        }
        if (r.str("license_number").isEmpty()) {
            return fail("请填写车牌号");
        }
        JsonObject car = obj("id", Backend.nextId(b.list("myCars"), "id"), "userId", r.num("userId"), "status", 0);
        setFields(car, r);
        b.list("myCars").add(car);
        return ok("添加成功", null);
    }

    static JsonElement saveCar(Backend b, Req r) {
        JsonObject car = myCar(b, r);
        if (car == null) {
            return fail("车辆不存在");
        }
        if (r.str("license_number").isEmpty()) {
            return fail("请填写车牌号");
        }
        setFields(car, r);
        return ok("保存成功", null);
    }

    static JsonElement deleteCar(Backend b, Req r) {
        JsonObject car = myCar(b, r);
        if (car == null) {
            return fail("车辆不存在");
        }
        b.list("myCars").remove(car);
        return ok("删除成功", null);
    }

    /** Makes this car the user's default (status 1) and the user's other cars not. */
    static JsonElement setDefaultCar(Backend b, Req r) {
        JsonObject car = myCar(b, r);
        if (car == null) {
            return fail("车辆不存在");
        }
        for (JsonObject c : where(b.list("myCars"), "userId", r.num("userId"))) {
            c.addProperty("status", c == car ? 1 : 0);
        }
        return ok("设置成功", null);
    }

    /** ashx/AjaxIndexCarFind.ashx: type 1 the brands, type 3 the factories and series of brand value. */
    static JsonElement carFind(Backend b, Req r) {
        if (r.num("type") == 1) {
            return obj("result", obj("branditems", b.list("carBrands").deepCopy()));
        }
        JsonElement factories = b.state().getAsJsonObject("carFactories").get(String.valueOf(r.num("value")));
        if (r.num("type") == 3) {
            return obj("result", obj("factoryitems", factories == null ? new JsonArray() : factories.deepCopy()));
        }
        return obj("result", null);
    }

    /** ashx/AjaxSpecCompare.ashx?seriesid=: the configurations of a series in their groups. */
    static JsonElement specCompare(Backend b, Req r) {
        JsonElement groups = b.state().getAsJsonObject("carConfigs").get(String.valueOf(r.num("seriesid")));
        JsonArray list = new JsonArray();
        if (groups != null) {
            for (JsonElement group : groups.getAsJsonArray()) {
                list.add(obj("List", group.deepCopy()));
            }
        }
        return obj("List", list);
    }
}
