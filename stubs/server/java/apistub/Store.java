// Stands in for the app's API server: the state it keeps (users, tokens, SMS codes, orders,
// sign-ins) and the data files it loads (nodes, sys config, plans, pay channels, sign rules, users).
package apistub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Store {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final long CODE_TTL_MS = 5 * 60 * 1000;

    static class User {
        long id;
        String phone;
        String password;
        int tier;                 // 1 VIP, 2 SVIP while vipEnd is ahead
        LocalDateTime vipEnd;
        LocalDateTime rewardEnd;
        String deviceId;
        LocalDateTime created = LocalDateTime.now();
        LocalDateTime lastLogin;
        Long superiorId;
        String subKey;
        int streak;
        LocalDate lastSign;
    }

    static class Order {
        long id;
        String orderNo;
        long userId;
        JsonObject product;
        JsonObject channel;
        boolean paid;
        LocalDateTime created = LocalDateTime.now();
    }

    final Path dataDir;
    final JsonArray nodes;
    final JsonObject sysConfig;
    final JsonArray products;
    final JsonArray payChannels;
    final JsonArray signRules;

    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<String, Long> tokens = new HashMap<>();
    final Map<String, String[]> codes = new HashMap<>();   // phone -> {code, issued millis}
    final Map<String, String> lastCodes = new HashMap<>();  // phone -> last code sent
    final Map<Long, Order> orders = new LinkedHashMap<>();
    final List<String> guests = new ArrayList<>();
    final List<String> adEvents = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private long nextUserId = 10001;
    private long nextOrderId = 1;

    Store(Path dataDir) throws IOException {
        this.dataDir = dataDir;
        nodes = read("nodes.json").getAsJsonArray();
        sysConfig = read("sys_config.json").getAsJsonObject();
        products = read("products.json").getAsJsonArray();
        payChannels = read("pay_channels.json").getAsJsonArray();
        signRules = read("sign_rules.json").getAsJsonArray();
        if (Files.exists(dataDir.resolve("users.json"))) {
            for (JsonElement e : read("users.json").getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                User u = newUser(o.get("phone_number").getAsString());
                if (o.has("password")) {
                    u.password = o.get("password").getAsString();
                }
            }
        }
    }

    /** The data folder: system property apistub.data, else stubs/server/data above the working dir. */
    static Path findDataDir() {
        String prop = System.getProperty("apistub.data");
        if (prop != null) {
            return Paths.get(prop);
        }
        Path dir = Paths.get("").toAbsolutePath();
        while (dir != null) {
            Path p = dir.resolve("stubs/server/data");
            if (Files.isDirectory(p)) {
                return p;
            }
            dir = dir.getParent();
        }
        return Paths.get("stubs/server/data");
    }

    private JsonElement read(String name) throws IOException {
        return JsonParser.parseString(Files.readString(dataDir.resolve(name), StandardCharsets.UTF_8));
    }

    String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    int randomInt(int bound) {
        return random.nextInt(bound);
    }

    User newUser(String phone) {
        User u = new User();
        u.id = nextUserId++;
        u.phone = phone;
        u.subKey = randomHex(12);
        users.put(u.id, u);
        return u;
    }

    User userByPhone(String phone) {
        for (User u : users.values()) {
            if (phone.equals(u.phone)) {
                return u;
            }
        }
        return null;
    }

    User userByToken(String token) {
        Long id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    String newToken(User u) {
        String token = randomHex(16);
        tokens.put(token, u.id);
        u.lastLogin = LocalDateTime.now();
        return token;
    }

    String issueCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis())});
        lastCodes.put(phone, code);
        return code;
    }

    /** True when the code is the one last sent to the phone and still fresh; it is used up. */
    boolean checkCode(String phone, String code) {
        String[] c = codes.get(phone);
        if (c == null || !c[0].equals(code)
                || System.currentTimeMillis() - Long.parseLong(c[1]) > CODE_TTL_MS) {
            return false;
        }
        codes.remove(phone);
        return true;
    }

    /** Current tier: the bought one while the membership runs, else 0. */
    int userType(User u) {
        return u.vipEnd != null && u.vipEnd.isAfter(LocalDateTime.now()) ? u.tier : 0;
    }

    Map<String, Object> userInfo(User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", u.id);
        m.put("phone_number", u.phone);
        m.put("user_type", userType(u));
        m.put("vip_end_time", u.vipEnd == null ? null : TIME.format(u.vipEnd));
        m.put("reward_duration", u.rewardEnd == null ? null : TIME.format(u.rewardEnd));
        m.put("superior_id", u.superiorId);
        m.put("invites", invites(u));
        m.put("receive_vip_count", (int) orders.values().stream().filter(o -> o.userId == u.id && o.paid).count());
        m.put("device_id", u.deviceId);
        m.put("create_time", TIME.format(u.created));
        m.put("last_login_time", u.lastLogin == null ? null : TIME.format(u.lastLogin));
        return m;
    }

    int invites(User u) {
        return (int) users.values().stream().filter(x -> x.superiorId != null && x.superiorId == u.id).count();
    }

    JsonObject product(String id) {
        for (JsonElement e : products) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    JsonObject channel(String value) {
        for (JsonElement e : payChannels) {
            if (e.getAsJsonObject().get("value").getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    Order newOrder(User u, JsonObject product, JsonObject channel) {
        Order o = new Order();
        o.id = nextOrderId++;
        o.orderNo = DateTimeFormatter.ofPattern("yyyyMMddHHmmss").format(o.created) + String.format("%06d", o.id);
        o.userId = u.id;
        o.product = product;
        o.channel = channel;
        orders.put(o.id, o);
        return o;
    }

    /** An order found by its number or its id. */
    Order order(String key) {
        for (Order o : orders.values()) {
            if (o.orderNo.equals(key) || String.valueOf(o.id).equals(key)) {
                return o;
            }
        }
        return null;
    }

    /** Marks the order paid and moves the buyer's membership on by the plan (and its bonus days). */
    boolean markPaid(String key) {
        Order o = order(key);
        if (o == null || o.paid) {
            return false;
        }
        o.paid = true;
        User u = users.get(o.userId);
        int days = o.product.get("days").getAsInt();
        String[] bonus = o.product.get("added_value").getAsString().split("-");
        int min = Integer.parseInt(bonus[0]);
        int max = Integer.parseInt(bonus[1]);
        days += min + (max > min ? random.nextInt(max - min + 1) : 0);
        LocalDateTime now = LocalDateTime.now();
        LocalDateTime from = u.vipEnd != null && u.vipEnd.isAfter(now) ? u.vipEnd : now;
        u.vipEnd = from.plusDays(days);
        u.tier = "SVIP".equals(o.product.get("vip_type").getAsString()) ? 2 : 1;
        return true;
    }

    /** Records today's sign-in (once a day) and gives the day number within the rule cycle. */
    int signIn(User u) {
        LocalDate today = LocalDate.now();
        if (!today.equals(u.lastSign)) {
            u.streak = today.minusDays(1).equals(u.lastSign) ? u.streak + 1 : 1;
            u.lastSign = today;
        }
        return signDay(u);
    }

    int signDay(User u) {
        if (u.streak == 0 || u.lastSign == null || u.lastSign.isBefore(LocalDate.now().minusDays(1))) {
            return 0;
        }
        return (u.streak - 1) % signRules.size() + 1;
    }

    /**
     * The sing-box configuration of the subscription: the nodes plus the selector group. Each
     * node's tag is "name||tier||icon address", the address being iconBase plus its code and ".png".
     */
    String singBoxConfig(String password, String iconBase) {
        JsonArray outbounds = new JsonArray();
        JsonObject selector = new JsonObject();
        selector.addProperty("type", "selector");
        selector.addProperty("tag", "proxy");
        JsonArray members = new JsonArray();
        selector.add("outbounds", members);
        outbounds.add(selector);
        for (JsonElement e : nodes) {
            JsonObject n = e.getAsJsonObject();
            String tag = n.get("name").getAsString() + "||" + n.get("tier").getAsInt() + "||" + iconBase + n.get("icon").getAsString() + ".png";
            JsonObject ob = new JsonObject();
            ob.addProperty("type", "shadowsocks");
            ob.addProperty("tag", tag);
            ob.addProperty("server", n.get("server").getAsString());
            ob.addProperty("server_port", n.get("server_port").getAsInt());
            ob.addProperty("method", "aes-256-gcm");
            ob.addProperty("password", password);
            outbounds.add(ob);
            members.add(tag);
        }
        if (!members.isEmpty()) {
            selector.addProperty("default", members.get(0).getAsString());
        }
        JsonObject direct = new JsonObject();
        direct.addProperty("type", "direct");
        direct.addProperty("tag", "direct");
        outbounds.add(direct);

        JsonObject config = new JsonObject();
        JsonObject log = new JsonObject();
        log.addProperty("level", "info");
        config.add("log", log);
        JsonArray inbounds = new JsonArray();
        JsonObject tun = new JsonObject();
        tun.addProperty("type", "tun");
        tun.addProperty("tag", "tun-in");
        JsonArray address = new JsonArray();
        address.add("172.19.0.1/30");
        tun.add("address", address);
        tun.addProperty("auto_route", true);
        tun.addProperty("strict_route", true);
        inbounds.add(tun);
        config.add("inbounds", inbounds);
        config.add("outbounds", outbounds);
        JsonObject route = new JsonObject();
        route.addProperty("final", "proxy");
        route.addProperty("auto_detect_interface", true);
        config.add("route", route);
        return new Gson().toJson(config);
    }
}
