package com.bribezo.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Part of the stand-in for the app's server: a member's point logs (written by every points change)
 * and point withdrawals, which take points, need the member's bank number and wait in state "1"
 * (申请中) until paid ("2", 已提现).
 */
class PointPaths implements StubServer.Area {

    private final StubServer server;

    PointPaths(StubServer server) {
        this.server = server;
        // past point logs, seeded by member id, become the members' own
        for (Map.Entry<String, JsonElement> logs : server.seed.getAsJsonObject("point_logs").entrySet()) {
            server.memberById(logs.getKey()).add("point_logs", logs.getValue());
        }
    }

    @Override
    public JsonObject answer(String path, Map<String, String> params, JsonObject member) {
        switch (path) {
            case "member/point_log_list":
                JsonObject logs = new JsonObject();
                logs.add("points_log_list", StubServer.page(newestFirst(member, "point_logs", "points_type",
                        params.get("points_type")), params));
                return StubServer.ok(logs);
            case "extract_cash/apply_cash":
                return applyCash(member, Integer.parseInt(params.get("cash_points")));
            case "extract_cash/cash_list":
                JsonObject cash = new JsonObject();
                cash.add("extract_cash_list", StubServer.page(newestFirst(member, "extract_cash", "cash_state",
                        params.get("cash_state")), params));
                return StubServer.ok(cash);
            default:
                return null;
        }
    }

    private JsonObject applyCash(JsonObject member, int points) {
        if (!member.has("bank_number") || member.get("bank_number").getAsString().isEmpty()) {
            return StubServer.fail(12, "请完善银行卡信息");
        }
        if (points <= 0 || points > member.get("member_points").getAsInt()) {
            return StubServer.fail(2, "可提现积分不足");
        }
        server.changePoints(member, -points, "积分提现");
        JsonObject withdrawal = new JsonObject();
        withdrawal.addProperty("cash_points", String.valueOf(points));
        withdrawal.addProperty("cash_state", "1");
        withdrawal.addProperty("create_time", StubServer.now());
        StubServer.array(member, "extract_cash").add(withdrawal);
        return StubServer.ok(null);
    }

    /** The member's items of the given kind (all for an empty kind), last written first. */
    private static JsonArray newestFirst(JsonObject member, String key, String kindKey, String kind) {
        JsonArray items = new JsonArray();
        JsonArray all = member.has(key) ? member.getAsJsonArray(key) : new JsonArray();
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject item = all.get(i).getAsJsonObject();
            if (kind == null || kind.isEmpty() || item.get(kindKey).getAsString().equals(kind)) {
                items.add(item);
            }
        }
        return items;
    }
}
