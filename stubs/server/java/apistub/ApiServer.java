// Stands in for the app's API server (the endpoints of RemoteApiService), the SMS gateway (codes
// are printed), the billing service (orders stay unpaid unless a test calls markPaid) and the
// subscription host that serves the sing-box configuration.
package apistub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public class ApiServer {

    private static volatile ApiServer current;
    private static final Set<String> dropped = ConcurrentHashMap.newKeySet();

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final HttpServer http;
    private final ExecutorService executor;
    private final Store store;
    private final String url;

    private ApiServer(int port) throws IOException {
        store = new Store(Store.findDataDir());
        http = HttpServer.create(new InetSocketAddress(port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-stub");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        url = "http://localhost:" + http.getAddress().getPort() + "/";
    }

    /** Starts a server on the port (0 = a free port). */
    public static ApiServer start(int port) {
        try {
            ApiServer server = new ApiServer(port);
            server.http.start();
            current = server;
            return server;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** Base URL, ending with "/". */
    public String url() {
        return url;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
        if (current == this) {
            current = null;
        }
    }

    /** Test hook: the last SMS code sent to the phone by the running server, or null. */
    public static String lastCode(String phone) {
        ApiServer s = current;
        if (s == null) {
            return null;
        }
        synchronized (s.store) {
            return s.store.lastCodes.get(phone);
        }
    }

    /** Test hook: the billing service reports the order (number or id) paid. */
    public static boolean markPaid(String orderNo) {
        ApiServer s = current;
        if (s == null) {
            return false;
        }
        synchronized (s.store) {
            return s.store.markPaid(orderNo);
        }
    }

    /**
     * Test hook: requests to these paths (such as "/v1/logins") lose their connection unanswered,
     * as on a failing network. Called with none, every path answers again.
     */
    public static void drop(String... paths) {
        dropped.clear();
        dropped.addAll(List.of(paths));
    }

    public static void main(String[] args) {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        System.out.println("API server stand-in at " + server.url());
    }

    // ---------------------------------------------------------------------------------------

    private static class Reply {
        final int code;
        final String message;
        final Object result;

        Reply(int code, String message, Object result) {
            this.code = code;
            this.message = message;
            this.result = result;
        }
    }

    private static Reply ok(Object result) {
        return new Reply(200, "success", result);
    }

    private static Reply fail(String message) {
        return new Reply(500, message, null);
    }

    private static final Reply NO_LOGIN = new Reply(400, "请先登录", null);

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.length() > 1 && path.endsWith("/")) {
                path = path.substring(0, path.length() - 1);
            }
            if (dropped.contains(path)) {
                ex.close();
                return;
            }
            Map<String, String> params = parseForm(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                params.putAll(parseForm(new String(body, StandardCharsets.UTF_8)));
            }
            String token = ex.getRequestHeaders().getFirst("token");

            if (path.equals("/sub")) {
                String config;
                synchronized (store) {
                    config = subscription(params.get("key"));
                }
                send(ex, config == null ? 403 : 200, "application/json; charset=utf-8", config == null ? "" : config);
                return;
            }
            if (path.startsWith("/page/") || path.equals("/pay") || path.equals("/share")) {
                String html;
                synchronized (store) {
                    html = page(path, params);
                }
                send(ex, html == null ? 404 : 200, "text/html; charset=utf-8", html == null ? "not found" : html);
                return;
            }
            if (path.startsWith("/icon/") && path.endsWith(".png")) {
                byte[] png = icon(path.substring(6, path.length() - 4));
                if (png == null) {
                    send(ex, 404, "text/plain", "not found");
                } else {
                    ex.getResponseHeaders().set("Content-Type", "image/png");
                    ex.sendResponseHeaders(200, png.length);
                    try (OutputStream os = ex.getResponseBody()) {
                        os.write(png);
                    }
                }
                return;
            }
            Reply reply;
            synchronized (store) {
                reply = api(path, params, token, new String(body, StandardCharsets.UTF_8));
            }
            if (reply == null) {
                send(ex, 404, "text/plain", "not found");
                return;
            }
            Map<String, Object> env = new LinkedHashMap<>();
            env.put("code", reply.code);
            env.put("message", reply.message);
            env.put("result", reply.result);
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(env));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e));
        }
    }

    private Reply api(String path, Map<String, String> p, String token, String body) {
        Store.User me = store.userByToken(token);
        switch (path) {
            case "/v1/sendCode": {
                String phone = p.getOrDefault("phone_number", "");
                if (!phone.matches("1\\d{10}")) {
                    return fail("手机号格式不正确");
                }
                String code = store.issueCode(phone);
                // The code is only printed to standard output, not sent as an SMS, so a client can
                // sign in only with a code read from this output or from lastCode while this
                // server is the current one.
                System.out.println("[sms] code for " + phone + ": " + code);
                return ok(true);
            }
            case "/v1/codeLogin": {
                String phone = p.getOrDefault("phone_number", "");
                if (!store.checkCode(phone, p.getOrDefault("code", ""))) {
                    return fail("验证码错误");
                }
                return ok(signIn(phone, p.get("device_id")));
            }
            case "/v1/onekeyLogin": {
                String phone = oneKeyPhone(p.getOrDefault("onekey_token", ""));
                if (phone == null) {
                    return fail("一键登录失败，请使用验证码登录");
                }
                return ok(signIn(phone, p.get("device_id")));
            }
            case "/v1/logins": {
                Store.User u = store.userByPhone(p.getOrDefault("phone_number", ""));
                if (u == null || u.password == null || !u.password.equals(p.get("password"))) {
                    return fail("账号或密码错误");
                }
                return ok(login(u));
            }
            case "/v1/youkeLogin": {
                String name = "游客" + (100000 + store.randomInt(900000));
                store.guests.add(name);
                return ok(Map.of("username", name));
            }
            case "/v1/sysConfig": {
                JsonObject cfg = store.sysConfig.deepCopy();
                for (Map.Entry<String, JsonElement> e : store.sysConfig.entrySet()) {
                    if (e.getValue().isJsonPrimitive() && e.getValue().getAsJsonPrimitive().isString()) {
                        cfg.addProperty(e.getKey(), e.getValue().getAsString().replace("{base}", url));
                    }
                }
                JsonObject result = new JsonObject();
                result.add("sys_config", cfg);
                return ok(result);
            }
            case "/v1/indexNode":
                return ok(Map.of("subscribe", subscribeUrl(me == null ? "public" : me.subKey)));
            case "/adv/getsetting":
                // This device is attributed to no ad channel.
                return ok(new HashMap<>());
            case "/v1/productList":
                return ok(Map.of("data", products(1, store.products.size())));
            case "/v1/vipPrice":
                return ok(Map.of("data", products(number(p.get("currPage"), 1), number(p.get("pageSize"), 10))));
            case "/v1/payList": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (JsonElement e : store.payChannels) {
                    JsonObject c = e.getAsJsonObject();
                    String value = c.get("value").getAsString();
                    list.add(Map.of("title", c.get("title").getAsString(), "value", value,
                            "icon", url + "icon/" + value + ".png"));
                }
                return ok(Map.of("pay_list", Map.of("android", list)));
            }
            case "/action/apiv2/banner":
                return ok(Map.of("catalog", p.getOrDefault("catalog", "")));
            case "/openapi/v1/advertiser/behavior/upload":
            case "/api/uploadActiveData":
            case "/api/callback":
            case "/api/ad-tracking/v1/conversion":
            case "/api/datasource/v1/track/activate":
            case "/v1.3/user_actions/add":
                // Each of these tracking uploads is only appended to an in-memory list, with the
                // raw body or else the query and form parameters, and answered with the list's new
                // size in this server's own code, message and result envelope; nothing is passed
                // on anywhere.
                store.adEvents.add(path + " " + (body.isEmpty() ? p.toString() : body));
                return ok(store.adEvents.size());
            default:
                break;
        }
        if (!path.startsWith("/v1/")) {
            return null;
        }
        if (me == null) {
            return NO_LOGIN;
        }
        switch (path) {
            case "/v1/personInfo":
            case "/v1/payRoad":
                return ok(userEntity(me));
            case "/v1/loginOut":
                store.tokens.remove(token);
                return ok(true);
            case "/v1/NodeList":
                return ok(Map.of("subscribe", subscribeUrl(me.subKey)));
            case "/v1/signIns":
                store.signIn(me);
                return ok(signConfig(me));
            case "/v1/produceCode":
                return ok(signConfig(me));
            case "/v1/shareInfo": {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("share_url", url + "share?code=" + me.id);
                m.put("invites", store.invites(me));
                return ok(m);
            }
            case "/v1/useCdkey":
                // No activation code ever succeeds on this server: an empty one gets its own
                // message and every other one is refused, so a successful redemption cannot be
                // exercised against it.
                if (p.getOrDefault("cdkey", "").isEmpty()) {
                    return fail("请输入激活码");
                }
                return fail("激活码无效");
            case "/v1/createOrder": {
                JsonObject product = store.product(p.getOrDefault("productId", ""));
                if (product == null) {
                    return fail("套餐不存在");
                }
                JsonObject channel = store.channel(p.getOrDefault("payType", ""));
                if (channel == null) {
                    return fail("支付方式不可用");
                }
                return ok(orderEntity(store.newOrder(me, product, channel)));
            }
            case "/v1/getOrderInfo":
            case "/v1/payStatus": {
                Store.Order o = store.order(p.getOrDefault("order_id", ""));
                if (o == null || o.userId != me.id) {
                    return fail("订单不存在");
                }
                return ok(path.equals("/v1/payStatus") ? Map.of("pay_status", o.paid ? 1 : 0) : orderEntity(o));
            }
            case "/v1/getOrderList": {
                List<Map<String, Object>> list = new ArrayList<>();
                store.orders.values().stream().filter(o -> o.userId == me.id)
                        .sorted(Comparator.comparingLong((Store.Order o) -> o.id).reversed())
                        .forEach(o -> list.add(orderRow(o)));
                return ok(Map.of("datas", list));
            }
            case "/v1/delOrder": {
                String id = p.getOrDefault("order_id", "");
                if (id.equals("0")) {
                    int before = store.orders.size();
                    store.orders.values().removeIf(o -> o.userId == me.id);
                    return ok("已删除" + (before - store.orders.size()) + "个订单");
                }
                Store.Order o = store.order(id);
                if (o == null || o.userId != me.id) {
                    return fail("订单不存在");
                }
                store.orders.remove(o.id);
                return ok("已删除订单" + o.orderNo);
            }
            default:
                return null;
        }
    }

    /** Signs in the phone's user, registering a new one for an unknown number, from the device. */
    private Map<String, Object> signIn(String phone, String deviceId) {
        Store.User u = store.userByPhone(phone);
        if (u == null) {
            u = store.newUser(phone);
        }
        u.deviceId = deviceId;
        return login(u);
    }

    private Map<String, Object> login(Store.User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("token", store.newToken(u));
        m.put("subscribe", subscribeUrl(u.subKey));
        m.put("userinfo", store.userInfo(u));
        return m;
    }

    private Map<String, Object> userEntity(Store.User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userinfo", store.userInfo(u));
        return m;
    }

    /** The one-tap stand-in's token: "onekey:" + Base64(phone). */
    private static String oneKeyPhone(String token) {
        if (!token.startsWith("onekey:")) {
            return null;
        }
        try {
            String phone = new String(Base64.getDecoder().decode(token.substring(7)), StandardCharsets.UTF_8);
            return phone.matches("1\\d{10}") ? phone : null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private String subscribeUrl(String key) {
        return url + "sub?key=" + key + "&format=sing-box";
    }

    /** The config for a known subscription key ("public" for guests), else null. */
    private String subscription(String key) {
        if ("public".equals(key)) {
            return store.singBoxConfig("public", url + "icon/");
        }
        for (Store.User u : store.users.values()) {
            if (u.subKey.equals(key)) {
                return store.singBoxConfig(u.subKey, url + "icon/");
            }
        }
        return null;
    }

    private List<Map<String, Object>> products(int page, int size) {
        List<Map<String, Object>> list = new ArrayList<>();
        int from = Math.max(0, (page - 1) * size);
        for (int i = from; i < Math.min(store.products.size(), from + size); i++) {
            JsonObject o = store.products.get(i).getAsJsonObject();
            Map<String, Object> m = new LinkedHashMap<>();
            for (String k : new String[]{"title", "price", "explain", "added_value", "vip_type"}) {
                m.put(k, o.get(k).getAsString());
            }
            m.put("id", o.get("id").getAsInt());
            list.add(m);
        }
        return list;
    }

    private static int number(String s, int def) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private Map<String, Object> signConfig(Store.User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("sign_rule", store.signRules);
        m.put("sign_days", store.signDay(u));
        return m;
    }

    private Map<String, Object> orderEntity(Store.Order o) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("order_id", o.orderNo);
        info.put("order_price", o.product.get("price").getAsString());
        info.put("title", o.product.get("title").getAsString());
        info.put("pay_status", o.paid ? 1 : 0);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("order_info", info);
        String payPage = url + "pay?order_no=" + o.orderNo;
        // The channel's mode decides which field the client receives: "pay_url" and any mode other
        // than "urlscheme" both point at this server's own /pay page, while "urlscheme" is the
        // channel's scheme with the order number appended.
        switch (o.channel.get("mode").getAsString()) {
            case "pay_url":
                m.put("pay_url", payPage);
                break;
            case "urlscheme":
                m.put("urlscheme", o.channel.get("scheme").getAsString() + o.orderNo);
                break;
            default:
                m.put("qrcode", payPage);
                break;
        }
        return m;
    }

    private Map<String, Object> orderRow(Store.Order o) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", o.id);
        m.put("order_no", o.orderNo);
        m.put("order_user_type", "SVIP".equals(o.product.get("vip_type").getAsString()) ? "2" : "1");
        m.put("title", o.product.get("title").getAsString());
        m.put("price", o.product.get("price").getAsString());
        m.put("pay_type", o.channel.get("title").getAsString());
        m.put("pay_status", o.paid ? 1 : 0);
        m.put("create_time", Store.TIME.format(o.created));
        return m;
    }

    private String page(String path, Map<String, String> p) throws IOException {
        if (path.startsWith("/page/")) {
            String name = path.substring(6);
            Path file = store.dataDir.resolve("pages").resolve(name + ".html");
            return name.matches("[a-z_]+") && Files.exists(file) ? Files.readString(file, StandardCharsets.UTF_8) : null;
        }
        String title;
        String text;
        // The pay page only shows the order's title, price and paid state; nothing on it marks the
        // order paid, so a client polling payStatus sees 0 until markPaid is called.
        if (path.equals("/pay")) {
            Store.Order o = store.order(p.getOrDefault("order_no", ""));
            if (o == null) {
                return null;
            }
            title = "订单 " + o.orderNo;
            text = o.product.get("title").getAsString() + " ¥" + o.product.get("price").getAsString()
                    + (o.paid ? " 已支付" : " 待支付");
        } else {
            Store.User u = store.users.get((long) number(p.get("code"), 0));
            if (u == null) {
                return null;
            }
            title = "邀请";
            text = "用户 " + u.id + " 邀请你使用，今天是 " + LocalDate.now();
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1><p>" + text + "</p></body></html>";
    }

    /** A solid square in the pay channel's colour, or for a node's country code the node icon file. */
    private byte[] icon(String value) throws IOException {
        JsonObject c = store.channel(value);
        if (c == null) {
            for (JsonElement n : store.nodes) {
                if (n.getAsJsonObject().get("icon").getAsString().equals(value)) {
                    return Files.readAllBytes(store.dataDir.resolve("node_icon.png"));
                }
            }
            return null;
        }
        BufferedImage img = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.decode(c.get("color").getAsString()).getRGB();
        for (int y = 0; y < 48; y++) {
            for (int x = 0; x < 48; x++) {
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static Map<String, String> parseForm(String s) {
        Map<String, String> m = new HashMap<>();
        if (s == null || s.isEmpty()) {
            return m;
        }
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        byte[] b = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(b);
        }
    }
}
