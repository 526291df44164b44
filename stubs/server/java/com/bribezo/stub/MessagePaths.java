// Part of the stand-in for the app's server: the message tab's paths (messages, notices, order
// notices, news, feedback and the merchants' share circle), kept in seed.json's state.
package com.bribezo.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

/**
 * Messages, notices and feedback live in each member's "messages", "notices" and "feedbacks"
 * arrays, every item with its "read" flag (read_status "1" once read); order notices, news and
 * shared posts (with the member ids that liked them and their comments) in the seed's
 * "order_notices", "ads" and "shares". Lists come newest first. A message another path sends is
 * added to the member's "messages" as {message_id, message_content, create_time, read: false}.
 */
class MessagePaths implements StubServer.Area {

    private final StubServer server;

    MessagePaths(StubServer server) {
        this.server = server;
    }

    @Override
    public JsonObject answer(String path, Map<String, String> params, JsonObject member) {
        switch (path) {
            case "message/message_list":
                return StubServer.ok(StubServer.wrap("message_list", page(member, "messages",
                        Integer.parseInt(params.get("page_index")), Integer.parseInt(params.get("page_size")))
                        .getAsJsonArray("data")));
            case "message/message_detail":
                return read(member, "messages", "message_id", params.get("message_id"));
            case "message/delete_message":
                JsonObject message = StubServer.find(StubServer.array(member, "messages"), "message_id", params.get("message_id"));
                if (message == null) {
                    return StubServer.fail(StubServer.REFUSED, "消息不存在");
                }
                StubServer.array(member, "messages").remove(message);
                return StubServer.ok(null);
            case "notice/notice_list":
                return StubServer.ok(shown(StubServer.array(member, "notices"), 0, Integer.MAX_VALUE));
            case "notice/notice_info":
                return read(member, "notices", "notice_id", params.get("notice_id"));
            case "feedback/feedback_list":
                return StubServer.ok(StubServer.wrap("feedback_list", page(member, "feedbacks",
                        Integer.parseInt(params.get("page_index")), Integer.parseInt(params.get("page_size")))
                        .getAsJsonArray("data")));
            case "feedback/feedback_info":
                return read(member, "feedbacks", "feedback_id", params.get("feedback_id"));
            case "feedback/add_feedback":
                return addFeedback(member, params.get("feedback_content"), params.get("feedback_img"));
            case "shop/notice":
                return StubServer.ok(page(ofMember(server.seed.getAsJsonArray("order_notices"), member),
                        Integer.parseInt(params.get("page")), Integer.parseInt(params.get("limit"))));
            case "advertisement/getAdvertisementList":
                return StubServer.ok(server.seed.get("ads"));
            case "shop/share_list":
                return StubServer.ok(shareList(Integer.parseInt(params.get("page")), Integer.parseInt(params.get("limit"))));
            case "shop/share":
                return share(member, params.get("share_title"), params.get("share_desc"), params.get("share_img"));
            case "shop/yes":
                return like(member, params.get("share_id"));
            case "shop/comment":
                return comment(member, params.get("share_id"), params.get("comment_desc"));
            default:
                return null;
        }
    }

    /** Marks one of the member's items read and hands it back. */
    private static JsonObject read(JsonObject member, String kind, String idKey, String id) {
        JsonObject item = StubServer.find(StubServer.array(member, kind), idKey, id);
        if (item == null) {
            return StubServer.fail(StubServer.REFUSED, "内容不存在");
        }
        item.addProperty("read", true);
        return StubServer.ok(shown(item));
    }

    /** An item as the app reads it: read_status "1" or "0" in place of the read flag. */
    private static JsonObject shown(JsonObject item) {
        JsonObject copy = StubServer.copyExcept(item, "read");
        if (item.has("read")) {
            copy.addProperty("read_status", item.get("read").getAsBoolean() ? "1" : "0");
        }
        return copy;
    }

    /** Items first to first + count - 1, counted from the newest (the array's end). */
    private static JsonArray shown(JsonArray items, int first, int count) {
        JsonArray rows = new JsonArray();
        for (int i = items.size() - 1 - first; i >= 0 && rows.size() < count; i--) {
            rows.add(shown(items.get(i).getAsJsonObject()));
        }
        return rows;
    }

    private static JsonObject page(JsonObject member, String kind, int page, int size) {
        return page(StubServer.array(member, kind), page, size);
    }

    /** One page (from 1) of the items, newest first, with the paging figures. */
    private static JsonObject page(JsonArray items, int page, int size) {
        JsonObject data = new JsonObject();
        data.addProperty("current_page", page);
        data.addProperty("last_page", Math.max(1, (items.size() + size - 1) / size));
        data.addProperty("per_page", size);
        data.addProperty("total", items.size());
        data.add("data", shown(items, (page - 1) * size, size));
        return data;
    }

    private static JsonArray ofMember(JsonArray items, JsonObject member) {
        JsonArray mine = new JsonArray();
        for (JsonElement e : items) {
            if (e.getAsJsonObject().get("member_id").equals(member.get("member_id"))) {
                mine.add(e);
            }
        }
        return mine;
    }

    /** The next free id of a kind of the members' items, over all members. */
    private String nextId(String kind, String idKey) {
        int max = 0;
        for (JsonElement m : server.seed.getAsJsonArray("members")) {
            for (JsonElement e : StubServer.array(m.getAsJsonObject(), kind)) {
                max = Math.max(max, e.getAsJsonObject().get(idKey).getAsInt());
            }
        }
        return String.valueOf(max + 1);
    }

    private static boolean empty(String text) {
        return text == null || text.trim().isEmpty();
    }

    private JsonObject addFeedback(JsonObject member, String content, String image) {
        if (empty(content)) {
            return StubServer.fail(StubServer.REFUSED, "请填写反馈内容");
        }
        JsonObject feedback = new JsonObject();
        feedback.addProperty("feedback_id", nextId("feedbacks", "feedback_id"));
        feedback.addProperty("feedback_content", content);
        feedback.addProperty("feedback_img", image == null ? "" : image);
        feedback.addProperty("feedback_state", "0");
        feedback.addProperty("reply_content", "");
        feedback.addProperty("create_time", StubServer.now());
        // the member's own words are not news to the member; an answer would make it unread
        feedback.addProperty("read", true);
        StubServer.array(member, "feedbacks").add(feedback);
        return StubServer.ok(StubServer.copyExcept(feedback, "read"));
    }

    private JsonObject shareList(int page, int size) {
        JsonObject data = page(server.seed.getAsJsonArray("shares"), page, size);
        JsonArray rows = data.getAsJsonArray("data");
        for (int i = 0; i < rows.size(); i++) {
            JsonObject post = share(rows.get(i).getAsJsonObject().get("share_id").getAsString());
            JsonObject row = rows.get(i).getAsJsonObject();
            JsonObject author = server.memberById(post.get("member_id").getAsString());
            row.add("shop_name", author.get("shop_name"));
            row.add("member_avatar", author.get("member_avatar"));
            JsonArray yes = new JsonArray();
            for (JsonElement id : post.getAsJsonArray("likes")) {
                JsonObject like = new JsonObject();
                like.add("shop_name", server.memberById(id.getAsString()).get("shop_name"));
                yes.add(like);
            }
            row.add("yes", yes);
            JsonArray comments = new JsonArray();
            for (JsonElement e : post.getAsJsonArray("comments")) {
                JsonObject by = server.memberById(e.getAsJsonObject().get("member_id").getAsString());
                JsonObject comment = new JsonObject();
                comment.add("shop_name", by.get("shop_name"));
                comment.add("member_avatar", by.get("member_avatar"));
                comment.add("comment_desc", e.getAsJsonObject().get("comment_desc"));
                comments.add(comment);
            }
            row.add("comment", comments);
        }
        return data;
    }

    private JsonObject share(String shareId) {
        return StubServer.find(server.seed.getAsJsonArray("shares"), "share_id", shareId);
    }

    private JsonObject share(JsonObject member, String title, String desc, String image) {
        if (empty(title) || empty(desc)) {
            return StubServer.fail(StubServer.REFUSED, "请填写分享标题和内容");
        }
        JsonArray shares = server.seed.getAsJsonArray("shares");
        JsonObject post = new JsonObject();
        post.addProperty("share_id", String.valueOf(shares.size() == 0 ? 1
                : shares.get(shares.size() - 1).getAsJsonObject().get("share_id").getAsInt() + 1));
        post.add("member_id", member.get("member_id"));
        post.addProperty("share_title", title);
        post.addProperty("share_desc", desc);
        post.addProperty("share_img", image == null ? "" : image);
        post.addProperty("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        post.add("likes", new JsonArray());
        post.add("comments", new JsonArray());
        shares.add(post);
        return StubServer.ok(StubServer.copyExcept(post, ""));
    }

    /** A member likes a post once. */
    private JsonObject like(JsonObject member, String shareId) {
        JsonObject post = share(shareId);
        if (post == null) {
            return StubServer.fail(StubServer.REFUSED, "分享不存在");
        }
        if (post.getAsJsonArray("likes").contains(member.get("member_id"))) {
            return StubServer.fail(StubServer.REFUSED, "已经点过赞了");
        }
        post.getAsJsonArray("likes").add(member.get("member_id"));
        return StubServer.ok(liker(member));
    }

    private JsonObject comment(JsonObject member, String shareId, String desc) {
        JsonObject post = share(shareId);
        if (post == null) {
            return StubServer.fail(StubServer.REFUSED, "分享不存在");
        }
        if (empty(desc)) {
            return StubServer.fail(StubServer.REFUSED, "请填写评论内容");
        }
        JsonObject comment = new JsonObject();
        comment.add("member_id", member.get("member_id"));
        comment.addProperty("comment_desc", desc);
        post.getAsJsonArray("comments").add(comment);
        return StubServer.ok(liker(member));
    }

    /** The member who liked or commented, as the reply's data. */
    private static JsonObject liker(JsonObject member) {
        JsonObject data = new JsonObject();
        data.add("member_id", member.get("member_id"));
        data.add("shop_name", member.get("shop_name"));
        data.add("member_avatar", member.get("member_avatar"));
        return data;
    }
}
