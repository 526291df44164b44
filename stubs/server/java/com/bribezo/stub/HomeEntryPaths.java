// Part of the stand-in for the app's server: the home tab's entries, i.e. the daily sign-in,
// the lucky draw, the points ranking and sharing the app.
package com.bribezo.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Sign-ins ("signs": sign_time in epoch seconds), draws ("draws") and shares ("shares") live on
 * the member. A sign-in adds the seed's sign_points, a draw takes the lottery's draw_points and
 * picks an award by its weight.
 */
class HomeEntryPaths implements StubServer.Area {

    private final StubServer stub;
    private final Random random = new Random();

    HomeEntryPaths(StubServer stub) {
        this.stub = stub;
    }

    @Override
    public JsonObject answer(String path, Map<String, String> params, JsonObject member) {
        switch (path) {
            case "sign/sign_list":
                return StubServer.ok(signList(member, params.get("month")));
            case "sign/add_sign":
                return addSign(member);
            case "lottery/awards_list":
                return StubServer.ok(awards());
            case "lottery/participate":
                return participate(member);
            case "lottery/win_list":
                return StubServer.ok(winList(member));
            case "member/member_point_ranking":
                return StubServer.ok(ranking(Integer.parseInt(params.get("page_size")),
                        Integer.parseInt(params.get("page_index"))));
            case "share/share_link":
                return StubServer.ok(shareLink(member));
            case "share/add_share":
                StubServer.array(member, "shares").add(StubServer.now());
                return StubServer.ok(null);
            default:
                return null;
        }
    }

    private static String format(String epochSeconds, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(Long.parseLong(epochSeconds) * 1000L));
    }

    /** The member's sign-ins in the month given as yyyyMM. */
    private JsonArray signList(JsonObject member, String month) {
        JsonArray days = new JsonArray();
        for (JsonElement e : StubServer.array(member, "signs")) {
            if (format(e.getAsString(), "yyyyMM").equals(month)) {
                JsonObject day = new JsonObject();
                day.add("sign_time", e);
                days.add(day);
            }
        }
        return days;
    }

    private JsonObject addSign(JsonObject member) {
        String time = StubServer.now();
        for (JsonElement e : StubServer.array(member, "signs")) {
            if (format(e.getAsString(), "yyyyMMdd").equals(format(time, "yyyyMMdd"))) {
                return StubServer.fail(StubServer.REFUSED, "今天已签到");
            }
        }
        StubServer.array(member, "signs").add(time);
        String points = stub.seed.get("sign_points").getAsString();
        stub.changePoints(member, Integer.parseInt(points), "每日签到");
        JsonObject data = new JsonObject();
        data.addProperty("sign_points", points);
        return StubServer.ok(data);
    }

    private JsonArray awards() {
        JsonArray awards = new JsonArray();
        for (JsonElement e : stub.seed.getAsJsonObject("lottery").getAsJsonArray("awards")) {
            awards.add(StubServer.copyExcept(e.getAsJsonObject(), "weight"));
        }
        return awards;
    }

    private JsonObject participate(JsonObject member) {
        JsonObject lottery = stub.seed.getAsJsonObject("lottery");
        int cost = lottery.get("draw_points").getAsInt();
        if (member.get("member_points").getAsInt() < cost) {
            return StubServer.fail(StubServer.REFUSED, "积分不足");
        }
        stub.changePoints(member, -cost, "参与抽奖");
        JsonArray awards = lottery.getAsJsonArray("awards");
        int total = 0;
        for (JsonElement e : awards) {
            total += e.getAsJsonObject().get("weight").getAsInt();
        }
        int pick = random.nextInt(total);
        JsonObject award = null;
        for (JsonElement e : awards) {
            award = e.getAsJsonObject();
            pick -= award.get("weight").getAsInt();
            if (pick < 0) {
                break;
            }
        }
        JsonObject draw = StubServer.copyExcept(award, "weight");
        draw.addProperty("participant_time", StubServer.now());
        StubServer.array(member, "draws").add(draw);
        JsonObject data = new JsonObject();
        data.add("awards_name", award.get("awards_name"));
        return StubServer.ok(data);
    }

    /** The member's draws that won a prize, newest first. */
    private JsonObject winList(JsonObject member) {
        JsonArray wins = new JsonArray();
        JsonArray draws = StubServer.array(member, "draws");
        for (int i = draws.size() - 1; i >= 0; i--) {
            if (!draws.get(i).getAsJsonObject().get("prize_name").getAsString().isEmpty()) {
                wins.add(draws.get(i));
            }
        }
        JsonObject data = new JsonObject();
        data.add("win_list", wins);
        return data;
    }

    /** Members by points, most first; page_index counts from 1. */
    private JsonObject ranking(int pageSize, int pageIndex) {
        List<JsonObject> members = new ArrayList<>();
        for (JsonElement e : stub.seed.getAsJsonArray("members")) {
            members.add(e.getAsJsonObject());
        }
        members.sort((a, b) -> Integer.compare(b.get("member_points").getAsInt(), a.get("member_points").getAsInt()));
        JsonArray page = new JsonArray();
        for (int i = (pageIndex - 1) * pageSize; i >= 0 && i < Math.min(members.size(), pageIndex * pageSize); i++) {
            JsonObject row = new JsonObject();
            row.add("member_mobile", members.get(i).get("member_mobile"));
            row.add("member_avatar", members.get(i).get("member_avatar"));
            row.add("total_points", members.get(i).get("member_points"));
            page.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("member_list", page);
        return data;
    }

    private JsonObject shareLink(JsonObject member) {
        JsonObject data = stub.seed.getAsJsonObject("share").deepCopy();
        data.addProperty("share_link", data.get("share_link").getAsString() + member.get("member_id").getAsString());
        return data;
    }
}
