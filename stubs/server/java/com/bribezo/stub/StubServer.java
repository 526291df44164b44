/*
 * Serves the app's HTTP calls on a single path from in-memory state loaded out of a JSON seed
 * file. Each request's query and form body are merged into one parameter map, with body values
 * replacing query values of the same key, and act and op are joined into a path such as
 * "member/getMemberInfo". Apart from login/login and version/get_version_number, the token must
 * name a session begun by startSession, or the path must start with "login/"; otherwise the reply
 * is code 401. Paths not answered in the switch go to each Area in the order the constructor adds
 * them, and the first non-null reply wins; a path no Area claims gets code 400, as does any
 * RuntimeException, and the HTTP status stays 200 with the outcome in the body's code. answer is
 * synchronized, so the sessions, uploads, SMS codes and seed members that the areas change through
 * helpers such as changePoints are touched by one request at a time.
 */
package com.bribezo.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * Stand-in for the app's server (which can't be had here): answers the paths of
 * common/http/WebService.java as {"code":200,"msg":...,"data":...}, or another code with a message
 * when it refuses. State lives in memory, seeded from stubs/server/seed.json.
 * Run: java ... com.bribezo.stub.StubServer [port] (port also from -Dstub.port, default 8080).
 */
public class StubServer {

    static final int OK = 200;
    static final int REFUSED = 400;
    static final int NOT_LOGGED_IN = 401;

    /** The paths of one area of the app, each in a file of its own; answer gives null for a path that isn't its own. */
    interface Area {
        JsonObject answer(String path, Map<String, String> params, JsonObject member);
    }

    public final JsonObject seed;
    private final Map<String, JsonObject> sessions = new HashMap<>();
    private final List<Area> areas = new ArrayList<>();
    /** Uploaded pictures by the path handed back. */
    final Map<String, byte[]> uploads = new HashMap<>();
    /** SMS codes sent, by phone; no SMS can be sent here, so each is printed. */
    public final Map<String, String> smsCodes = new HashMap<>();
    private final Random random = new Random();
    private HttpServer server;

    public StubServer(String seedFile) throws IOException {
        seed = new JsonParser().parse(new String(Files.readAllBytes(Paths.get(seedFile)),
                StandardCharsets.UTF_8)).getAsJsonObject();
        areas.addAll(Arrays.<Area>asList(new AccountPaths(this), new MainPaths(this), new HomeEntryPaths(this), new MessagePaths(this), new PointsMallPaths(this), new MemberPaths(this), new ExStorePaths(this), new PointPaths(this)));
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stub.port", 8080);
        StubServer stub = new StubServer("stubs/server/seed.json");
        stub.start(port);
        System.out.println("stub server on " + stub.baseUrl());
    }

    /** Starts on 127.0.0.1; port 0 picks a free one. */
    public void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/app/index.php", this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
        params.putAll(parse(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8)));
        JsonObject reply;
        try {
            reply = answer(params.get("act") + "/" + params.get("op"), params);
        } catch (RuntimeException e) {
            reply = fail(REFUSED, "参数错误");
        }
        byte[] body = new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    synchronized JsonObject answer(String path, Map<String, String> params) {
        if (path.equals("login/login")) {
            return login(params.get("member_mobile"), params.get("member_passwd"));
        }
        if (path.equals("version/get_version_number")) {
            return version(Integer.parseInt(params.get("version_code")), params.get("phone_type"));
        }
        JsonObject member = sessions.get(params.get("token"));
        // the login act's other paths (registering, a forgotten password) need no session either
        if (member == null && !path.startsWith("login/")) {
            return fail(NOT_LOGGED_IN, "请先登录");
        }
        switch (path) {
            case "contact/getContact":
                return ok(seed.get("contact"));
            case "member/homepage_info":
                return ok(homepageInfo(member));
            case "notice/notice_unread":
                return ok(unread(member));
            case "pic_cover/getPicCover":
                return ok(seed.get("covers"));
            case "banner/banner_list":
                return ok(seed.get("banners"));
            case "points_recommendation/points_recommendation":
                return ok(recommendedGoods());
            case "member/getMemberInfo":
                return ok(memberInfo(member));
            case "upload/upload":
                return ok(upload(params.get("type"), params.get("base64_image_content")));
            case "area/all_area":
                return ok(seed.get("areas"));
            case "shop/info":
                JsonObject shop = memberById(params.get("member_id"));
                return shop == null ? fail(REFUSED, "门店不存在") : ok(shopInfo(shop));
            default:
                for (Area area : areas) {
                    JsonObject reply = area.answer(path, params, member);
                    if (reply != null) {
                        return reply;
                    }
                }
                return fail(REFUSED, "不支持的接口: " + path);
        }
    }

    private JsonObject login(String mobile, String password) {
        for (JsonElement e : seed.getAsJsonArray("members")) {
            JsonObject member = e.getAsJsonObject();
            if (member.get("member_mobile").getAsString().equals(mobile)) {
                if (!member.get("member_passwd").getAsString().equals(password)) {
                    break;
                }
                JsonObject data = copyExcept(member, "member_passwd");
                JsonObject reply = ok(data);
                reply.addProperty("token", startSession(member));
                return reply;
            }
        }
        return fail(REFUSED, "手机号或密码错误");
    }

    /** A new session for the member; its token is handed back as the reply's "token". */
    String startSession(JsonObject member) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, member);
        return token;
    }

    private JsonObject version(int clientCode, String phoneType) {
        JsonObject latest = seed.getAsJsonObject("version").deepCopy();
        latest.addProperty("phone_type", phoneType);
        latest.addProperty("is_update", latest.get("version_code").getAsInt() > clientCode ? "1" : "0");
        return ok(latest);
    }

    private JsonObject homepageInfo(JsonObject member) {
        JsonObject data = new JsonObject();
        data.add("member_avatar", member.get("member_avatar"));
        data.add("member_mobile_true", member.get("member_mobile"));
        data.add("member_points", member.get("member_points"));
        data.add("month_points_sum", member.get("month_points_sum"));
        return data;
    }

    private JsonObject unread(JsonObject member) {
        JsonObject data = new JsonObject();
        for (String kind : new String[]{"notice", "message", "feedback"}) {
            int count = 0;
            JsonArray items = member.getAsJsonArray(kind + "s");
            for (int i = 0; items != null && i < items.size(); i++) {
                if (!items.get(i).getAsJsonObject().get("read").getAsBoolean()) {
                    count++;
                }
            }
            data.addProperty(kind + "_unread", String.valueOf(count));
        }
        return data;
    }

    private JsonArray recommendedGoods() {
        JsonArray goods = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("goods")) {
            if (e.getAsJsonObject().get("recommended").getAsBoolean()) {
                goods.add(copyExcept(e.getAsJsonObject(), "recommended"));
            }
        }
        return goods;
    }

    JsonObject memberInfo(JsonObject member) {
        JsonObject data = copyExcept(member, "member_passwd");
        data.add("member_mobile_true", member.get("member_mobile"));
        return data;
    }

    private JsonObject upload(String type, String base64) {
        // the app sends a data URI: "data:image/jpeg;base64," and then the picture
        byte[] image = Base64.getMimeDecoder().decode(base64.substring(base64.indexOf(',') + 1));
        if (image.length == 0) {
            throw new IllegalArgumentException("empty image");
        }
        String path = type + "/" + (uploads.size() + 1) + ".jpg";
        uploads.put(path, image);
        JsonObject data = new JsonObject();
        data.addProperty("path", path);
        return data;
    }

    String sendCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("SMS code for " + phone + ": " + code);
        return code;
    }

    boolean codePasses(String phone, String code) {
        return code != null && code.equals(smsCodes.get(phone));
    }

    /** Adds delta (less than 0 takes) to the member's points and logs the amount with type 1 (got) or 2 (used). */
    void changePoints(JsonObject member, int delta, String desc) {
        member.addProperty("member_points", String.valueOf(member.get("member_points").getAsInt() + delta));
        JsonObject log = new JsonObject();
        log.addProperty("pl_points", String.valueOf(Math.abs(delta)));
        log.addProperty("pl_addtime", now());
        log.addProperty("pl_desc", desc);
        log.addProperty("points_type", delta > 0 ? "1" : "2");
        array(member, "point_logs").add(log);
    }

    private JsonObject shopInfo(JsonObject member) {
        JsonObject data = member.getAsJsonObject("shop").deepCopy();
        data.add("member_id", member.get("member_id"));
        return data;
    }

    public JsonObject memberById(String memberId) {
        for (JsonElement e : seed.getAsJsonArray("members")) {
            if (e.getAsJsonObject().get("member_id").getAsString().equals(memberId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The owner's array under key; one without it gets an empty one. */
    static JsonArray array(JsonObject owner, String key) {
        if (!owner.has(key)) {
            owner.add(key, new JsonArray());
        }
        return owner.getAsJsonArray(key);
    }

    /** The page_index-th (from 1) page of page_size items. */
    static JsonArray page(JsonArray items, Map<String, String> params) {
        int size = Integer.parseInt(params.get("page_size"));
        int from = (Integer.parseInt(params.get("page_index")) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = Math.max(from, 0); i < Math.min(from + size, items.size()); i++) {
            page.add(items.get(i));
        }
        return page;
    }

    /** {key: value}, the form the app's lists come in. */
    static JsonObject wrap(String key, JsonElement value) {
        JsonObject data = new JsonObject();
        data.add(key, value);
        return data;
    }

    /** Now, in epoch seconds, as the app's times are. */
    static String now() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /** The first item whose key holds value, or null. */
    static JsonObject find(JsonArray items, String key, String value) {
        for (JsonElement e : items) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonObject copyExcept(JsonObject source, String left) {
        JsonObject copy = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : source.entrySet()) {
            if (!entry.getKey().equals(left) && entry.getValue().isJsonPrimitive()) {
                copy.add(entry.getKey(), entry.getValue());
            }
        }
        return copy;
    }

    static JsonObject ok(JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", OK);
        reply.addProperty("msg", "成功");
        reply.add("data", data);
        return reply;
    }

    static JsonObject fail(int code, String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("msg", msg);
        return reply;
    }

    private static Map<String, String> parse(String query) throws UnsupportedEncodingException {
        Map<String, String> params = new HashMap<>();
        if (query == null || query.isEmpty()) {
            return params;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return params;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
