package com.bribezo.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's server: the experience store (its terms, services, applying
 * and editing, holidays) and the orders placed with it (lists, detail, verifying, statistics,
 * order codes scanned). The application's review state is the member's shop "member_experience":
 * applying sets "1" (reviewing); a reviewer sets "2" (passed) or "3" (not passed) on that object.
 */
class ExStorePaths implements StubServer.Area {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("y-M-d");

    private final StubServer server;

    ExStorePaths(StubServer server) {
        this.server = server;
    }

    @Override
    public JsonObject answer(String path, Map<String, String> params, JsonObject member) {
        switch (path) {
            case "shop/web":
                return StubServer.ok(server.seed.get("ex_shop_doc"));
            case "shop/option":
                return StubServer.ok(server.seed.get("shop_options"));
            case "shop/apply":
                return saveShop(member, params, false);
            case "shop/edit":
                return saveShop(member, params, true);
            case "shop/holiday_records":
                return StubServer.ok(holidays(member, false));
            case "shop/holiday_plans":
                return StubServer.ok(holidays(member, true));
            case "shop/holiday":
                return saveHoliday(member, params, new JsonObject());
            case "shop/holiday_edit":
                JsonObject holiday = holiday(member, params.get("holiday_id"));
                return holiday == null ? StubServer.fail(StubServer.REFUSED, "休假不存在") : saveHoliday(member, params, holiday);
            case "shop/holiday_del":
                holiday = holiday(member, params.get("holiday_id"));
                if (holiday == null) {
                    return StubServer.fail(StubServer.REFUSED, "休假不存在");
                }
                server.seed.getAsJsonArray("shop_holidays").remove(holiday);
                return message("删除成功");
            case "shop/order_list":
                return StubServer.ok(page(orders(member, null), params));
            case "shop/finish_list":
                return StubServer.ok(page(orders(member, "2"), params));
            case "shop/statistics":
                return StubServer.ok(statistics(member));
            case "shop/order_info":
                JsonObject order = order(member, params);
                return order == null ? StubServer.fail(StubServer.REFUSED, "订单不存在") : StubServer.ok(orderView(order));
            case "shop/verify":
                return verify(member, params);
            case "qrcode/scan":
                return scan(member, params.get("qrcode"));
            default:
                return null;
        }
    }

    /** Applying is open to a store not applied for or not passed; editing to a passed one. */
    private JsonObject saveShop(JsonObject member, Map<String, String> params, boolean edit) {
        JsonObject shop = member.getAsJsonObject("shop");
        String state = shop.get("member_experience").getAsString();
        if (edit ? !state.equals("2") : state.equals("1") || state.equals("2")) {
            return StubServer.fail(StubServer.REFUSED, edit ? "体验店尚未通过审核" : "体验店已申请");
        }
        if (!server.uploads.containsKey(params.get("exp_shop_image")) && !params.get("exp_shop_image").equals(
                shop.has("exp_shop_image") ? shop.get("exp_shop_image").getAsString() : null)) {
            return StubServer.fail(StubServer.REFUSED, "请先上传店铺图片");
        }
        JsonArray services = new JsonArray();
        List<String> ids = Arrays.asList(params.get("exp_service_id").split(","));
        for (JsonElement e : server.seed.getAsJsonArray("shop_options")) {
            if (ids.contains(e.getAsJsonObject().get("option_id").getAsString())) {
                services.add(e);
            }
        }
        if (services.size() != ids.size()) {
            return StubServer.fail(StubServer.REFUSED, "附加服务不存在");
        }
        for (String key : new String[]{"exp_shop_name", "exp_shop_image", "exp_shop_area", "exp_shop_address", "open_time", "close_time"}) {
            shop.addProperty(key, params.get(key));
        }
        shop.addProperty("member_code", params.get("exp_shop_code"));
        shop.addProperty("station", Integer.parseInt(params.get("station")));
        shop.add("service", services);
        shop.add("member_mobile_true", member.get("member_mobile"));
        if (!edit) {
            shop.addProperty("member_experience", "1");
        }
        return message(edit ? "编辑成功" : "申请已提交，请等待审核");
    }

    /** Plans are the member's holidays not yet begun, records the begun ones, by start date. */
    private JsonObject holidays(JsonObject member, boolean plans) {
        JsonArray list = new JsonArray();
        for (JsonElement e : server.seed.getAsJsonArray("shop_holidays")) {
            JsonObject holiday = e.getAsJsonObject();
            if (holiday.get("member_id").equals(member.get("member_id"))
                    && LocalDate.parse(holiday.get("start_time").getAsString(), DAY).isAfter(LocalDate.now()) == plans) {
                list.add(StubServer.copyExcept(holiday, "member_id"));
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", list.size());
        data.add("data", list);
        return data;
    }

    private JsonObject holiday(JsonObject member, String id) {
        for (JsonElement e : server.seed.getAsJsonArray("shop_holidays")) {
            JsonObject holiday = e.getAsJsonObject();
            if (holiday.get("holiday_id").getAsString().equals(id) && holiday.get("member_id").equals(member.get("member_id"))) {
                return holiday;
            }
        }
        return null;
    }

    /** Fills a new (empty) or existing holiday; an end before the start is refused. */
    private JsonObject saveHoliday(JsonObject member, Map<String, String> params, JsonObject holiday) {
        LocalDate start = LocalDate.parse(params.get("start_time"), DAY);
        if (params.get("holiday_title").trim().isEmpty()) {
            return StubServer.fail(StubServer.REFUSED, "请填写休假标题");
        }
        if (LocalDate.parse(params.get("end_time"), DAY).isBefore(start)) {
            return StubServer.fail(StubServer.REFUSED, "结束时间不能早于开始时间");
        }
        boolean added = !holiday.has("holiday_id");
        if (added) {
            int last = 0;
            for (JsonElement e : server.seed.getAsJsonArray("shop_holidays")) {
                last = Math.max(last, e.getAsJsonObject().get("holiday_id").getAsInt());
            }
            holiday.addProperty("holiday_id", String.valueOf(last + 1));
            holiday.add("member_id", member.get("member_id"));
            server.seed.getAsJsonArray("shop_holidays").add(holiday);
        }
        for (String key : new String[]{"holiday_title", "start_time", "end_time"}) {
            holiday.addProperty(key, params.get(key));
        }
        return message(added ? "添加成功" : "修改成功");
    }

    /** The store's orders, of one state or (null) all, finished ones latest first. */
    private List<JsonObject> orders(JsonObject member, String state) {
        List<JsonObject> orders = new ArrayList<>();
        for (JsonElement e : server.seed.getAsJsonArray("shop_orders")) {
            JsonObject order = e.getAsJsonObject();
            if (order.get("member_id").equals(member.get("member_id"))
                    && (state == null || order.get("state").getAsString().equals(state))) {
                orders.add(order);
            }
        }
        if (state != null) {
            orders.sort((a, b) -> Long.compare(b.get("finish_time").getAsLong(), a.get("finish_time").getAsLong()));
        }
        return orders;
    }

    /** Page "page" (from 1) of "limit" orders, with the total. */
    private JsonObject page(List<JsonObject> orders, Map<String, String> params) {
        int limit = Integer.parseInt(params.get("limit"));
        int from = (Integer.parseInt(params.get("page")) - 1) * limit;
        JsonArray list = new JsonArray();
        for (int i = Math.max(from, 0); i < Math.min(from + limit, orders.size()); i++) {
            list.add(orderView(orders.get(i)));
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", String.valueOf(orders.size()));
        data.add("data", list);
        return data;
    }

    private JsonObject orderView(JsonObject order) {
        JsonObject view = order.deepCopy();
        view.addProperty("state_text", order.get("state").getAsString().equals("2") ? "已完成" : "未完成");
        return view;
    }

    private JsonObject order(JsonObject member, Map<String, String> params) {
        for (JsonObject order : orders(member, null)) {
            if (order.get("order_id").getAsString().equals(params.get("order_id"))
                    && order.get("order_number").getAsString().equals(params.get("order_number"))
                    && order.get("user_id").getAsString().equals(params.get("user_id"))) {
                return order;
            }
        }
        return null;
    }

    /** Finishes an unfinished order of the store, once. */
    private JsonObject verify(JsonObject member, Map<String, String> params) {
        JsonObject order = order(member, params);
        if (order == null) {
            return StubServer.fail(StubServer.REFUSED, "订单不存在");
        }
        if (order.get("state").getAsString().equals("2")) {
            return StubServer.fail(StubServer.REFUSED, "该订单已核销");
        }
        order.addProperty("state", "2");
        order.addProperty("finish_time", StubServer.now());
        return message("核销成功");
    }

    /** Finished orders: all of them, and those finished today. */
    private JsonObject statistics(JsonObject member) {
        int today = 0;
        List<JsonObject> finished = orders(member, "2");
        for (JsonObject order : finished) {
            if (Instant.ofEpochSecond(order.get("finish_time").getAsLong()).atZone(ZoneId.systemDefault())
                    .toLocalDate().equals(LocalDate.now())) {
                today++;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", String.valueOf(finished.size()));
        data.addProperty("today", String.valueOf(today));
        return data;
    }

    /** An order code is the order's number: type "2" with the ids the detail asks for; other codes are refused. */
    private JsonObject scan(JsonObject member, String code) {
        for (JsonElement e : server.seed.getAsJsonArray("shop_orders")) {
            JsonObject order = e.getAsJsonObject();
            if (order.get("order_number").getAsString().equals(code)) {
                if (!order.get("member_id").equals(member.get("member_id"))) {
                    return StubServer.fail(StubServer.REFUSED, "该订单不属于本店");
                }
                JsonObject data = new JsonObject();
                for (String key : new String[]{"order_id", "order_number", "user_id"}) {
                    data.add(key, order.get(key));
                }
                JsonObject reply = StubServer.ok(data);
                reply.addProperty("type", "2");
                return reply;
            }
        }
        return StubServer.fail(StubServer.REFUSED, "无效的二维码");
    }

    private static JsonObject message(String msg) {
        JsonObject reply = StubServer.ok(null);
        reply.addProperty("msg", msg);
        return reply;
    }
}
