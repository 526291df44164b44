package com.bribezo.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Part of the stand-in for the app's server: the main screen's scan of a product's code (seed
 * "product_codes"). Each product code awards its points once, to the member who scans it first;
 * a code that is not a product code is left to the other areas.
 */
class MainPaths implements StubServer.Area {

    private final StubServer server;

    MainPaths(StubServer server) {
        this.server = server;
    }

    @Override
    public JsonObject answer(String path, Map<String, String> params, JsonObject member) {
        if (!path.equals("qrcode/scan")) {
            return null;
        }
        for (JsonElement e : server.seed.getAsJsonArray("product_codes")) {
            JsonObject code = e.getAsJsonObject();
            if (code.get("qrcode").getAsString().equals(params.get("qrcode"))) {
                return scanProduct(code, member);
            }
        }
        return null;
    }

    private JsonObject scanProduct(JsonObject code, JsonObject member) {
        if (code.has("scanned_by")) {
            return StubServer.fail(StubServer.REFUSED, "该二维码已被扫描");
        }
        code.add("scanned_by", member.get("member_id"));
        int points = code.get("points").getAsInt();
        server.changePoints(member, points, "扫码奖励");
        member.addProperty("month_points_sum", String.valueOf(member.get("month_points_sum").getAsInt() + points));
        JsonObject data = new JsonObject();
        data.addProperty("points", String.valueOf(points));
        data.add("user_id", member.get("member_id"));
        JsonObject reply = StubServer.ok(data);
        reply.addProperty("type", "1");
        return reply;
    }
}
