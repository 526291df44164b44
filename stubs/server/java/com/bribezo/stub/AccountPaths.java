package com.bribezo.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Part of the stand-in for the app's server: registering (check_mobile, regist_sendcode, regist),
 * resetting a forgotten password (findpassword_sendcode, findpassowrd_checkmobile,
 * findpassowrd_editpassword) and completing the shop's info (submit_shop). The login paths need
 * no session; a new member joins the seed's "members", as a plain shop.
 */
class AccountPaths implements StubServer.Area {

    private final StubServer server;
    /** Unique tokens handed out by findpassowrd_checkmobile, to the phone whose code passed. */
    private final Map<String, String> resetTokens = new HashMap<>();

    AccountPaths(StubServer server) {
        this.server = server;
    }

    @Override
    public JsonObject answer(String path, Map<String, String> params, JsonObject member) {
        String mobile = params.get("member_mobile");
        switch (path) {
            case "login/check_mobile":
                JsonObject exist = new JsonObject();
                exist.addProperty("isExist", byMobile(mobile) == null ? "0" : "1");
                return StubServer.ok(exist);
            case "login/regist_sendcode":
                if (byMobile(mobile) != null) {
                    return StubServer.fail(StubServer.REFUSED, "该手机号已注册");
                }
                server.sendCode(mobile);
                return StubServer.ok(null);
            case "login/regist":
                return regist(mobile, params);
            case "login/findpassword_sendcode":
                if (byMobile(mobile) == null) {
                    return StubServer.fail(StubServer.REFUSED, "该手机号未注册");
                }
                server.sendCode(mobile);
                return StubServer.ok(null);
            case "login/findpassowrd_checkmobile":
                if (!server.codePasses(mobile, params.get("verify_code"))) {
                    return StubServer.fail(StubServer.REFUSED, "验证码不正确");
                }
                server.smsCodes.remove(mobile);
                String uniqueToken = UUID.randomUUID().toString();
                resetTokens.put(uniqueToken, mobile);
                JsonObject reply = StubServer.ok(null);
                reply.addProperty("token", uniqueToken);
                return reply;
            case "login/findpassowrd_editpassword":
                String password = params.get("member_passwd");
                if (mobile == null || !mobile.equals(resetTokens.get(params.get("unique_token")))) {
                    return StubServer.fail(StubServer.REFUSED, "请先验证手机号");
                }
                if (password == null || password.isEmpty()) {
                    return StubServer.fail(StubServer.REFUSED, "密码不能为空");
                }
                resetTokens.remove(params.get("unique_token"));
                byMobile(mobile).addProperty("member_passwd", password);
                return StubServer.ok(null);
            case "member/submit_shop":
                return submitShop(member, params);
            default:
                return null;
        }
    }

    private JsonObject regist(String mobile, Map<String, String> params) {
        String password = params.get("member_passwd");
        if (byMobile(mobile) != null) {
            return StubServer.fail(StubServer.REFUSED, "该手机号已注册");
        }
        if (!server.codePasses(mobile, params.get("verify_code"))) {
            return StubServer.fail(StubServer.REFUSED, "验证码不正确");
        }
        if (password == null || password.isEmpty()) {
            return StubServer.fail(StubServer.REFUSED, "密码不能为空");
        }
        server.smsCodes.remove(mobile);
        int id = 0;
        for (JsonElement e : server.seed.getAsJsonArray("members")) {
            id = Math.max(id, e.getAsJsonObject().get("member_id").getAsInt());
        }
        JsonObject member = new JsonObject();
        member.addProperty("member_id", String.valueOf(id + 1));
        member.addProperty("member_mobile", mobile);
        member.addProperty("member_passwd", password);
        member.addProperty("member_truename", "");
        member.addProperty("member_type", "2");
        member.addProperty("member_state", "0");
        member.addProperty("shop_name", "");
        member.addProperty("member_avatar", "");
        member.addProperty("member_points", "0");
        member.addProperty("month_points_sum", "0");
        member.addProperty("parent_code", params.get("parent_code"));
        member.addProperty("create_time", StubServer.now());
        JsonObject shop = new JsonObject();
        shop.addProperty("member_experience", "0");
        member.add("shop", shop);
        server.seed.getAsJsonArray("members").add(member);
        // a parent code that is an agent's phone puts the new shop under that agent for review
        JsonObject agent = byMobile(params.get("parent_code"));
        if (agent != null && agent.get("member_type").getAsString().equals("1")) {
            StubServer.array(agent, "agent_shops").add(member.get("member_id"));
        }

        JsonObject data = new JsonObject();
        data.add("member_id", member.get("member_id"));
        JsonObject reply = StubServer.ok(data);
        reply.addProperty("token", server.startSession(member));
        return reply;
    }

    /** Keeps the shop's info in the shop and on the member, and puts the member up for review. */
    private JsonObject submitShop(JsonObject member, Map<String, String> params) {
        String[] keys = {"shop_name", "shop_img", "area_name", "area_id", "address"};
        for (String key : keys) {
            String value = params.get(key);
            if (value == null || value.trim().isEmpty()) {
                return StubServer.fail(StubServer.REFUSED, "门店资料不完整");
            }
        }
        if (!server.uploads.containsKey(params.get("shop_img"))) {
            return StubServer.fail(StubServer.REFUSED, "店铺图片未上传");
        }
        JsonObject shop = member.getAsJsonObject("shop");
        for (String key : keys) {
            shop.addProperty(key, params.get(key));
            member.addProperty(key.equals("address") ? "shop_address" : key, params.get(key));
        }
        member.addProperty("member_state", "1");
        return StubServer.ok(null);
    }

    private JsonObject byMobile(String mobile) {
        for (JsonElement e : server.seed.getAsJsonArray("members")) {
            if (e.getAsJsonObject().get("member_mobile").getAsString().equals(mobile)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
