package com.bribezo.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Part of the stand-in for the app's server: the points mall (categories, goods, exchange orders)
 * and the members' delivery addresses. Goods, their categories and stock come from seed "goods";
 * orders ("points_orders") and addresses ("less_addresses") live on the member.
 */
class PointsMallPaths implements StubServer.Area {

    private final StubServer server;
    private int nextOrderId = 1;
    private int nextAddressId = 1;

    PointsMallPaths(StubServer server) {
        this.server = server;
    }

    @Override
    public JsonObject answer(String path, Map<String, String> params, JsonObject member) {
        switch (path) {
            case "points_classify/points_classify_list":
                return StubServer.ok(StubServer.wrap("points_classify_list", StubServer.page(categories(), params)));
            case "points_good/points_good_classify_list":
                return StubServer.ok(StubServer.wrap("points_good_list", StubServer.page(goods(params.get("points_classify_id"), null), params)));
            case "points_good/points_good_list":
                return StubServer.ok(StubServer.wrap("points_good_list", StubServer.page(goods(null, params.get("pg_name")), params)));
            case "points_good/points_good_info":
                return goodInfo(params.get("pg_id"));
            case "points_order/add_points_order":
                return addOrder(member, params);
            case "points_order/points_order_list":
                return StubServer.ok(StubServer.wrap("points_order_list", StubServer.page(newestFirst(StubServer.array(member, "points_orders")), params)));
            case "points_order/points_order_Info":
                JsonObject order = StubServer.find(StubServer.array(member, "points_orders"), "point_orderid", params.get("point_orderid"));
                return order == null ? StubServer.fail(StubServer.REFUSED, "订单不存在") : StubServer.ok(order);
            case "member/getLessAddress":
                return StubServer.ok(StubServer.array(member, "less_addresses"));
            case "member/addLessAddress":
                return addAddress(member, params);
            case "member/editLessAddress":
                return editAddress(member, params);
            case "member/setLessAddress":
                return setPrimary(member, params.get("less_address_id"));
            case "member/delLessAddress":
                return deleteAddress(member, params.get("less_address_id"));
            default:
                return null;
        }
    }

    /** The categories the goods name, each once, in the order of the goods. */
    private JsonArray categories() {
        Map<String, String> names = new LinkedHashMap<>();
        for (JsonElement e : server.seed.getAsJsonArray("goods")) {
            JsonObject good = e.getAsJsonObject();
            names.put(good.get("points_classify_id").getAsString(), good.get("points_classify_name").getAsString());
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, String> name : names.entrySet()) {
            JsonObject category = new JsonObject();
            category.addProperty("points_classify_id", name.getKey());
            category.addProperty("points_classify_name", name.getValue());
            list.add(category);
        }
        return list;
    }

    /** Goods on sale, of one category (none or empty: all) or whose name holds the keyword. */
    private JsonArray goods(String classifyId, String keyword) {
        JsonArray list = new JsonArray();
        for (JsonElement e : server.seed.getAsJsonArray("goods")) {
            JsonObject good = e.getAsJsonObject();
            if (good.get("pg_state").getAsString().equals("1")
                    && (classifyId == null || classifyId.isEmpty() || classifyId.equals(good.get("points_classify_id").getAsString()))
                    && (keyword == null || good.get("pg_name").getAsString().contains(keyword))) {
                list.add(StubServer.copyExcept(good, "recommended"));
            }
        }
        return list;
    }

    private JsonObject goodInfo(String goodId) {
        JsonObject good = StubServer.find(server.seed.getAsJsonArray("goods"), "pg_id", goodId);
        if (good == null) {
            return StubServer.fail(StubServer.REFUSED, "商品不存在");
        }
        JsonObject data = StubServer.copyExcept(good, "recommended");
        try {
            data.addProperty("desc_link", "data:text/html;charset=utf-8,"
                    + URLEncoder.encode(good.get("pg_desc").getAsString(), "UTF-8").replace("+", "%20"));
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return StubServer.ok(data);
    }

    /** Takes the good's points times the number from the member and the number from its stock. */
    private JsonObject addOrder(JsonObject member, Map<String, String> params) {
        JsonObject good = StubServer.find(server.seed.getAsJsonArray("goods"), "pg_id", params.get("pg_id"));
        if (good == null || !good.get("pg_state").getAsString().equals("1")) {
            return StubServer.fail(StubServer.REFUSED, "商品不存在");
        }
        JsonObject address = StubServer.find(StubServer.array(member, "less_addresses"), "less_address_id", params.get("less_address_id"));
        if (address == null) {
            return StubServer.fail(StubServer.REFUSED, "请选择收货地址");
        }
        int number = Integer.parseInt(params.get("pg_number"));
        int stock = good.get("pg_stock").getAsInt();
        if (number < 1 || number > stock) {
            return StubServer.fail(StubServer.REFUSED, stock == 0 ? "商品已兑完" : "库存不足");
        }
        int cost = good.get("pg_points").getAsInt() * number;
        if (member.get("member_points").getAsInt() < cost) {
            return StubServer.fail(StubServer.REFUSED, "积分不足");
        }
        good.addProperty("pg_stock", String.valueOf(stock - number));
        server.changePoints(member, -cost, "兑换" + good.get("pg_name").getAsString());

        JsonObject order = new JsonObject();
        order.addProperty("point_orderid", String.valueOf(nextOrderId++));
        order.add("pg_id", good.get("pg_id"));
        order.add("pg_name", good.get("pg_name"));
        order.add("pg_img", good.get("pg_img"));
        order.addProperty("pg_number", number);
        order.addProperty("point_allpoint", String.valueOf(cost));
        order.addProperty("point_orderstate", "1");
        order.addProperty("point_addtime", StubServer.now());
        order.add("receiver_name", address.get("receiver_name"));
        order.add("receiver_mobile", address.get("receiver_mobile"));
        order.addProperty("address", address.get("address_area_name").getAsString() + address.get("address_detail").getAsString());
        order.addProperty("point_orderdesc", "");
        StubServer.array(member, "points_orders").add(order);

        JsonObject data = new JsonObject();
        data.add("point_orderid", order.get("point_orderid"));
        return StubServer.ok(data);
    }

    private static final String[] ADDRESS_FIELDS = {"receiver_name", "receiver_mobile", "address_area_id",
            "address_area_name", "address_detail", "address_postcode"};

    private JsonObject addAddress(JsonObject member, Map<String, String> params) {
        JsonObject address = new JsonObject();
        address.addProperty("less_address_id", String.valueOf(nextAddressId++));
        address.addProperty("is_primary", "0");
        JsonObject refused = fill(address, params);
        if (refused != null) {
            return refused;
        }
        JsonArray addresses = StubServer.array(member, "less_addresses");
        addresses.add(address);
        // the first address is the default whatever the flag says: there is always one
        if (addresses.size() == 1 || "1".equals(params.get("is_primary"))) {
            setPrimary(member, address.get("less_address_id").getAsString());
        }
        return StubServer.ok(address);
    }

    private JsonObject editAddress(JsonObject member, Map<String, String> params) {
        String id = params.get("less_address_id");
        JsonObject address = StubServer.find(StubServer.array(member, "less_addresses"), "less_address_id", id);
        if (address == null) {
            return StubServer.fail(StubServer.REFUSED, "地址不存在");
        }
        JsonObject edited = address.deepCopy();
        JsonObject refused = fill(edited, params);
        if (refused != null) {
            return refused;
        }
        for (String field : ADDRESS_FIELDS) {
            address.add(field, edited.get(field));
        }
        // taking the default away would leave none: only setting it counts
        if ("1".equals(params.get("is_primary"))) {
            setPrimary(member, id);
        }
        return StubServer.ok(address);
    }

    /** Copies the address fields from the request; refuses (and copies nothing more) if one is empty. */
    private static JsonObject fill(JsonObject address, Map<String, String> params) {
        for (String field : ADDRESS_FIELDS) {
            String value = params.get(field);
            if (value == null || value.trim().isEmpty()) {
                return StubServer.fail(StubServer.REFUSED, "请完善地址所需信息");
            }
            address.addProperty(field, value);
        }
        return null;
    }

    private JsonObject setPrimary(JsonObject member, String id) {
        JsonArray addresses = StubServer.array(member, "less_addresses");
        if (StubServer.find(addresses, "less_address_id", id) == null) {
            return StubServer.fail(StubServer.REFUSED, "地址不存在");
        }
        for (JsonElement e : addresses) {
            JsonObject address = e.getAsJsonObject();
            address.addProperty("is_primary", address.get("less_address_id").getAsString().equals(id) ? "1" : "0");
        }
        return StubServer.ok(null);
    }

    private JsonObject deleteAddress(JsonObject member, String id) {
        JsonArray addresses = StubServer.array(member, "less_addresses");
        JsonObject address = StubServer.find(addresses, "less_address_id", id);
        if (address == null) {
            return StubServer.fail(StubServer.REFUSED, "地址不存在");
        }
        addresses.remove(address);
        // the default goes to the first one left
        if (address.get("is_primary").getAsString().equals("1") && addresses.size() > 0) {
            setPrimary(member, addresses.get(0).getAsJsonObject().get("less_address_id").getAsString());
        }
        return StubServer.ok(null);
    }

    private static JsonArray newestFirst(JsonArray items) {
        JsonArray list = new JsonArray();
        for (int i = items.size() - 1; i >= 0; i--) {
            list.add(items.get(i));
        }
        return list;
    }
}
