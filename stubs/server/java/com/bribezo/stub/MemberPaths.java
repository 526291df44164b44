// Part of the stand-in for the app's server: a member's own data (profile, bank, shop, phone number)
// and an agent's shops.
package com.bribezo.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

class MemberPaths implements StubServer.Area {

    /** Fields member/edit may change, as the app's forms send them. */
    private static final List<String> EDITABLE = Arrays.asList("member_avatar", "member_sex", "member_birthday",
            "member_truename", "member_code", "alipay_number", "bank_number", "bank_username", "bank_name",
            "bank_branch", "shop_name", "shop_img", "area_id", "area_name", "shop_address", "address_area_id",
            "address_area_name", "address_detail", "address_postcode");

    private final StubServer server;
    /** Unique token handed out once the old number's SMS code passed, by member id. */
    private final Map<String, String> phoneChanges = new HashMap<>();

    MemberPaths(StubServer server) {
        this.server = server;
    }

    @Override
    public JsonObject answer(String path, Map<String, String> params, JsonObject member) {
        switch (path) {
            case "member/edit":
                return params.containsKey("member_code_type") ? changePhone(params, member) : edit(params, member);
            case "member/getMemberListInfo":
                JsonObject shop = shopOf(member, params.get("member_id"));
                return shop == null ? StubServer.fail(StubServer.REFUSED, "门店不存在") : StubServer.ok(server.memberInfo(shop));
            case "member/shoplist_byagent":
                return StubServer.ok(shops(member, params.get("member_state"), false));
            case "member/shoplist_withOrderNum_byagent":
                return StubServer.ok(shops(member, "", true));
            case "member/check":
                return check(member, params.get("member_id"), params.get("type"));
            default:
                return null;
        }
    }

    private JsonObject edit(Map<String, String> params, JsonObject member) {
        if (params.containsKey("member_code_edit")) {
            params.put("member_code", params.get("member_code_edit"));
        }
        int changed = 0;
        for (String key : EDITABLE) {
            if (params.containsKey(key)) {
                member.addProperty(key, params.get(key));
                if ((key.equals("shop_name") || key.equals("shop_img")) && member.has("shop")) {
                    member.getAsJsonObject("shop").addProperty(key, params.get(key));
                }
                changed++;
            }
        }
        return changed == 0 ? StubServer.fail(StubServer.REFUSED, "没有要修改的资料") : StubServer.ok(null);
    }

    /**
     * member_code_type 1: the member's own number; 2: the new one. Without member_code an SMS code is
     * sent; with it the code is checked: type 1 hands out a unique token, type 2 needs it and changes
     * the number.
     */
    private JsonObject changePhone(Map<String, String> params, JsonObject member) {
        String phone = params.get("member_mobile_true");
        String memberId = member.get("member_id").getAsString();
        boolean newNumber = params.get("member_code_type").equals("2");
        if (!newNumber && !phone.equals(member.get("member_mobile").getAsString())) {
            return StubServer.fail(StubServer.REFUSED, "手机号与绑定的不一致");
        }
        if (newNumber && mobileTaken(phone)) {
            return StubServer.fail(StubServer.REFUSED, "该手机号已被注册");
        }
        if (!params.containsKey("member_code")) {
            server.sendCode(phone);
            return StubServer.ok(null);
        }
        if (newNumber && (!phoneChanges.containsKey(memberId)
                || !phoneChanges.get(memberId).equals(params.get("unique_token")))) {
            return StubServer.fail(StubServer.REFUSED, "请先验证原手机号");
        }
        if (!server.codePasses(phone, params.get("member_code"))) {
            return StubServer.fail(StubServer.REFUSED, "验证码错误");
        }
        server.smsCodes.remove(phone);
        JsonObject reply = StubServer.ok(null);
        if (newNumber) {
            phoneChanges.remove(memberId);
            member.addProperty("member_mobile", phone);
        } else {
            String token = UUID.randomUUID().toString();
            phoneChanges.put(memberId, token);
            reply.addProperty("token", token);
        }
        return reply;
    }

    private boolean mobileTaken(String phone) {
        for (JsonElement e : server.seed.getAsJsonArray("members")) {
            if (e.getAsJsonObject().get("member_mobile").getAsString().equals(phone)) {
                return true;
            }
        }
        return false;
    }

    /** The shop with that member id if it is one of the agent's, else null. */
    private JsonObject shopOf(JsonObject agent, String memberId) {
        JsonArray ids = agent.getAsJsonArray("agent_shops");
        for (int i = 0; ids != null && i < ids.size(); i++) {
            if (ids.get(i).getAsString().equals(memberId)) {
                return server.memberById(memberId);
            }
        }
        return null;
    }

    /** The agent's shops in a state ("" for all), with this month's points as their deals or with their review data. */
    private JsonArray shops(JsonObject agent, String state, boolean withDeals) {
        JsonArray list = new JsonArray();
        JsonArray ids = agent.getAsJsonArray("agent_shops");
        for (int i = 0; ids != null && i < ids.size(); i++) {
            JsonObject shop = server.memberById(ids.get(i).getAsString());
            if (state == null || state.isEmpty() || shop.get("member_state").getAsString().equals(state)) {
                JsonObject row = withDeals ? pick(shop, "member_id", "shop_name", "create_time")
                        : pick(shop, "member_id", "member_state", "shop_name", "shop_img", "member_mobile",
                        "area_name", "shop_address", "create_time");
                if (withDeals) {
                    row.add("monthAmount", shop.get("month_points_sum"));
                }
                list.add(row);
            }
        }
        return list;
    }

    private JsonObject check(JsonObject agent, String memberId, String type) {
        JsonObject shop = shopOf(agent, memberId);
        if (shop == null) {
            return StubServer.fail(StubServer.REFUSED, "门店不存在");
        }
        if (!shop.get("member_state").getAsString().equals("1")) {
            return StubServer.fail(StubServer.REFUSED, "该门店不在待审核状态");
        }
        if (!type.equals("pass") && !type.equals("nopass")) {
            return StubServer.fail(StubServer.REFUSED, "参数错误");
        }
        shop.addProperty("member_state", type.equals("pass") ? "2" : "3");
        return StubServer.ok(null);
    }

    private static JsonObject pick(JsonObject source, String... keys) {
        JsonObject copy = new JsonObject();
        for (String key : keys) {
            if (source.has(key)) {
                copy.add(key, source.get(key));
            }
        }
        return copy;
    }
}
