/*
 * Stand-in for the app's own REST server (not rebuilt; a test/dev replacement): the handler table.
 * Paths are relative to the base URL as in ApiService.kt. Endpoints the repositories call that
 * ApiService does not declare yet take these paths here:
 *   socialLogin        POST v1/user/login/social   ExchangeTokenBody -> LoginResult
 *   bindPhone          POST v1/user/phone/bind     BindPhoneBody     -> LoginResult
 *   getExplore         GET  v1/explore?userId&category                -> GetExploreResult
 *   createWechatOrder  POST v1/order/wechat        CreateWechatOrderBody -> CreateWechatOrderResult
 * Error codes it answers with (errorCode / errorMessage of HttpResult):
 *   E1001 code wrong or expired, E1002 phone already registered, E1003 phone or password wrong,
 *   E1401 social account not bound to a phone, E2001 not found, E3001 not allowed,
 *   E9999 bad request; a missing or unknown token gets HTTP 401 (the app's UnauthorizedEvent).
 * Sign-in with WeChat and WeChat Pay are not rebuilt: a social auth code stands for its own open
 * id, and orders stay unpaid until a test calls BoxServer.markOrderPaid.
 * The item attribute codes of PUT v1/item/attribute are the values of ItemEditDisplayType; the tag
 * types of PUT v1/item/tag are the values of ItemSelectableParam.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class Api extends Store {
    interface Handler {
        Object run(BoxServer.Req r) throws Exception;
    }

    static final class Route {
        final String method;
        final String[] segs;
        final boolean auth;
        final Handler handler;

        Route(String method, String path, boolean auth, Handler handler) {
            this.method = method;
            this.segs = path.split("/");
            this.auth = auth;
            this.handler = handler;
        }

        boolean matches(BoxServer.Req r) {
            String[] parts = r.path.split("/", -1);
            boolean rest = segs[segs.length - 1].equals("**");
            if (!method.equals(r.method) || (rest ? parts.length < segs.length : parts.length != segs.length)) return false;
            r.params.clear();
            for (int i = 0; i < segs.length; i++) {
                if (segs[i].equals("**")) r.params.put("**", String.join("/", Arrays.copyOfRange(parts, i, parts.length)));
                else if (segs[i].startsWith("{")) r.params.put(segs[i].substring(1, segs[i].length() - 1), parts[i]);
                else if (!segs[i].equals(parts[i])) return false;
            }
            return true;
        }
    }

    static final class Fail extends RuntimeException {
        final int status;
        final String code;

        Fail(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    static Fail fail(String code, String message) {
        return new Fail(200, code, message);
    }

    static final String[] ITEM_FIELDS = {"title", "description", "images", "cover", "brand", "size", "color",
            "author", "manufacturer", "newLevel", "tags", "no", "rate", "quantity", "buyPrice", "oriPrice", "buyDate",
            "purchasedFrom", "buyLink", "madeDate", "expireDate", "openDate", "remindDate", "usedCount", "location",
            "residualQuantity", "totalCapacity", "usedCapacity", "capacityUnit", "note", "otherImages", "isPublic",
            "backup1", "backup2", "backup3", "backup4", "backup5", "sellDate", "depositPrice", "isDepositPricePay",
            "leftPrice", "isLeftPricePay", "postagePrice", "isPostagePricePay"};
    /** ItemEditDisplayType value -> item field (index = value). */
    static final String[] ATTRIBUTES = {null, "images", "title", "description", "no", "brand", "size", "color",
            "newLevel", "boxId", "tags", "rate", "author", "manufacturer", "quantity", "buyPrice", "oriPrice",
            "singlePrice", "currency", "buyDate", "purchasedFrom", "buyLink", "madeDate", "expireDate", "openDate",
            "remindDate", "usedCount", "location", "residualQuantity", "totalCapacity", "usedCapacity", "capacityUnit",
            "note", "otherImages", "isPublic", "backup1", "backup2", "backup3", "backup4", "backup5", "depositPrice",
            "leftPrice", "postagePrice", "sellDate"};
    static final Set<String> NUMBER_FIELDS = new HashSet<>(Arrays.asList("no", "newLevel", "boxId", "rate", "quantity",
            "buyPrice", "oriPrice", "singlePrice", "usedCount", "residualQuantity", "isPublic", "depositPrice",
            "leftPrice", "postagePrice"));
    /** ItemSelectableParam value -> item field (index = value). */
    static final String[] SELECTABLE = {null, "tags", "brand", "color", "size", "author", "manufacturer",
            "purchasedFrom", "location", "capacityUnit", "backup1", "backup2", "backup3", "backup4", "backup5"};

    private final Supplier<String> base;
    private final List<Route> routes = new ArrayList<>();
    private final byte[] secret = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);

    Api(Supplier<String> base) {
        this.base = base;
        // config, codes, sign-up and login
        open("GET", "v1", this::config);
        open("POST", "v1/sms/phone", r -> sendCode(str(r.body(), "phone")));
        open("POST", "v1/email/validate", r -> sendCode(str(r.body(), "email")));
        open("POST", "v2/user/regist", this::signup);
        open("POST", "v2/user/login", this::login);
        open("POST", "v2/user/password/reset", this::resetPassword);
        open("POST", "v1/user/login/social", this::socialLogin);
        open("POST", "v1/user/phone/bind", this::bindPhone);
        on("POST", "v1/user/logout", r -> { sessions.remove(r.token); return null; });
        on("POST", "v1/user/login/info", r -> copy(me(r), r.body(), "deviceId", "deviceOs", "deviceOsVersion",
                "deviceModel", "appVersion", "channel"));
        on("POST", "v1/user/loginpassword", r -> { me(r).addProperty("password", hash(need(r.body(), "loginPassword"))); return null; });
        on("POST", "v1/user/lockpassword", r -> copy(me(r), r.body(), "lockPassword"));
        on("PUT", "v1/user/recommend/permission", r -> { me(r).addProperty("allowRecommend", r.body().get("allow").getAsBoolean()); return null; });
        // users
        on("GET", "v2/user/datas", r -> myDatas(r.uid));
        on("GET", "v1/user/{userId}", r -> found(user(r.id("userId"), r.uid)));
        on("PUT", "v1/user/{userId}", r -> copy(self(r, r.id("userId")), r.body(), "nickName", "gender", "slogan", "avatar", "birthday"));
        on("DELETE", "v1/user/{userId}", r -> deleteUser(self(r, r.id("userId"))));
        on("GET", "v1/users", this::searchUsers);
        on("GET", "v1/users/favorite/{userId}", r -> all(markedIds("favorite", FAV_USER, r.id("userId")).stream()
                .map(id -> user(id, r.uid)).collect(Collectors.toList())));
        on("GET", "v1/users/favorited/{userId}", r -> all(marks("favorite", FAV_USER, m -> num(m, "relationId") == r.id("userId"))
                .stream().map(m -> user(num(m, "userId"), r.uid)).collect(Collectors.toList())));
        on("GET", "v3/favorited/user/{userId}", r -> favoritedDatas(r.id("userId"), r.uid));
        // orders (WeChat Pay is not rebuilt)
        on("POST", "v2/order/wechat", r -> createOrder(r.uid, r.body().get("productId").getAsLong()));
        on("POST", "v1/order/wechat", r -> createOrder(r.uid, has(r.body(), "productId") ? num(r.body(), "productId") : 102L));
        on("GET", "v1/order/wechat/{orderNo}", this::queryOrder);
        // tags
        on("POST", "v1/tag", r -> id(insert("tag", obj("userId", r.uid, "value", need(r.body(), "value"), "type", num(r.body(), "type")))));
        on("PUT", "v1/tag/{tagId}", r -> copy(mine(r, "tag", r.id("tagId")), r.body(), "value"));
        on("DELETE", "v1/tag/{tagId}", r -> { t("tag").remove(id(mine(r, "tag", r.id("tagId")))); return null; });
        // items
        on("POST", "v2/item", r -> addItems(r, List.of(r.body()), false).get(0));
        on("POST", "v1/items", r -> addItems(r, list(r.body(), "items"), true));
        on("PUT", "v2/item/{itemId}", this::editItem);
        on("GET", "v1/item/{itemId}", r -> item(seen(r.id("itemId"), r.uid), r.uid, true));
        on("DELETE", "v1/item/{itemId}", r -> deleteItem(mine(r, "item", r.id("itemId"))));
        on("DELETE", "v1/item/all/{itemIds}", r -> { for (String id : r.param("itemIds").split(",")) if (!id.isEmpty()) deleteItem(mine(r, "item", Long.parseLong(id))); return null; });
        on("PUT", "v1/item/attribute", this::editAttribute);
        on("PUT", "v1/item/tag", this::editItemTag);
        on("PUT", "v1/items/move", this::moveItems);
        on("POST", "v1/item/copy", this::copyItems);
        on("GET", "v1/items", r -> all(rows("item", i -> num(i, "userId") == r.ql("userId", r.uid) && visible(i, r.uid)
                && (r.q("boxId") == null || num(i, "boxId") == r.ql("boxId", 0))).stream().map(i -> item(i, r.uid, false)).collect(Collectors.toList())));
        on("GET", "v1/items/favorite/{userId}", r -> all(markedIds("favorite", FAV_ITEM, r.id("userId")).stream().map(id -> row("item", id))
                .filter(i -> visible(i, r.uid)).map(i -> item(i, r.uid, true)).collect(Collectors.toList())));
        // boxes and box categories
        on("POST", "v1/box", this::addBox);
        on("PUT", "v1/box/{boxId}", this::editBox);
        on("DELETE", "v1/box/{boxId}/{alsoDeleteItems}", this::deleteBox);
        on("GET", "v1/boxes", r -> boxes(r.ql("userId", r.uid), r.uid));
        on("GET", "v1/boxes/mine", r -> boxes(r.uid, r.uid));
        on("GET", "v1/boxes/favorite/{userId}", r -> all(markedIds("favorite", FAV_BOX, r.id("userId")).stream().map(id -> row("box", id))
                .filter(b -> boxVisible(b, r.uid)).map(b -> box(b, r.uid, true)).collect(Collectors.toList())));
        on("POST", "v1/box-category", r -> id(insert("category", obj("userId", r.uid, "title", need(r.body(), "title"), "itemParams", r.body().get("itemParams")))));
        on("PUT", "v1/box-category/{boxCategoryId}", r -> copy(mine(r, "category", r.id("boxCategoryId")), r.body(), "title", "itemParams"));
        on("DELETE", "v1/box-category/{boxCategoryId}", this::deleteCategory);
        // item groups
        on("GET", "v1/itemGroup", r -> all(rows("group", g -> owns(r.uid, g) && (r.q("itemId") == null
                || ids(g, "itemIds").contains(r.ql("itemId", 0)))).stream().map(this::group).collect(Collectors.toList())));
        on("POST", "v1/itemGroup", this::saveGroup);
        on("DELETE", "v1/itemGroup/{itemGroupId}", r -> { t("group").remove(id(mine(r, "group", r.id("itemGroupId")))); return null; });
        on("GET", "v1/group/gourps", r -> obj("myGroups", new JsonArray(), "groupsJoined", new JsonArray(),
                "groupsRecommend", new JsonArray(), "groupsTop", new JsonArray(), "groupsHot", new JsonArray()));
        // sharing
        on("POST", "v1/share", this::createShare);
        open("GET", "share/{code}", this::openShare);
        // comments, likes, favourites, reports, feedback, messages, feeds
        on("POST", "v1/comment", this::addComment);
        on("GET", "v1/comments", r -> page(rows("comment", c -> num(c, "relationId") == r.ql("relationId", 0)
                && !has(c, "superId") && num(c, "deleted") == 0), r.ql("lastId", 0), this::comment));
        on("GET", "v1/comment/{commentId}", this::commentDetail);
        on("GET", "v1/comments/{commentId}", r -> page(rows("comment", c -> num(c, "superId") == r.id("commentId")
                && num(c, "deleted") == 0), r.ql("lastId", 0), this::reply));
        on("DELETE", "v1/comment/{commentId}", this::deleteComment);
        on("POST", "v1/like", r -> mark(r, "like", (int) num(r.body(), "type")));
        on("GET", "v1/likes", r -> page(rows("like", l -> owns(r.uid, row("item", num(l, "relationId"))) && num(l, "userId") != r.uid),
                r.ql("lastId", 0), this::liked));
        on("POST", "v1/favorite", r -> mark(r, "favorite", (int) num(r.body(), "type")));
        on("POST", "v1/report", r -> keep("report", obj("userId", r.uid, "type", num(r.body(), "type"),
                "relationId", num(r.body(), "relationId"), "description", str(r.body(), "description"), "createDatetime", now())));
        on("POST", "v1/feedback", r -> keep("feedback", obj("userId", r.uid, "description", need(r.body(), "description"),
                "createDatetime", now())));
        open("GET", "v1/qa/{type}", r -> all(list(resource("faq.json").getAsJsonObject(), r.param("type"))));
        on("GET", "v1/messages", r -> page(rows("message", m -> num(m, "toUserId") == r.uid), r.ql("lastId", 0), this::message));
        on("GET", "v1/feeds", this::feeds);
        on("GET", "v1/feeds/mine", r -> page(rows("feed", f -> owns(r.uid, f)), r.ql("lastId", 0), f -> feed(f, r.uid)));
        on("GET", "v1/feeds/{categoryId}", r -> page(rows("feed", f -> num(f, "type") == FEED_AD ? num(f, "categoryId") == r.id("categoryId")
                : ids(f, "itemIds").stream().anyMatch(i -> num(row("item", i), "_category") == r.id("categoryId"))),
                r.ql("lastId", 0), f -> num(f, "type") == FEED_AD ? ad(f) : feed(f, r.uid)));
        // the settings file's ads, each a feed of the sub-category it is placed in
        for (JsonElement ad : settings.getAsJsonArray("ads"))
            insert("feed", obj("type", FEED_AD, "categoryId", num(ad.getAsJsonObject(), "categoryId"), "ad", ad, "createDatetime", now()));
        on("GET", "v1/explore", this::explore);
        // barcodes, FAQ data, uploads
        on("GET", "v1/barcode/book/{isbn}", r -> found(product("books", r.param("isbn"))));
        on("GET", "v1/barcode/good/{barcode}", r -> found(product("goods", r.param("barcode"))));
        on("GET", "v1/oss/pre-upload", this::preUpload);
        open("POST", "oss", this::ossUpload);
        open("GET", "oss/**", this::download);
        on("POST", "v1/upload/{type}", this::upload);
        // admin (user 12)
        on("GET", "v1/admin/statistic/info", this::statistics);
        on("GET", "v1/admin/review/items", r -> admin(r) ? page(rows("item", i -> num(i, "isPublic") == 1 && !has(i, "_category")),
                r.ql("lastId", 0), i -> item(i, r.uid, true)) : null);
        on("POST", "v1/admin/review/items", r -> review(r, ids(r.body(), "itemIds")));
        on("POST", "v1/admin/review/item", r -> review(r, List.of(num(r.body(), "itemId"))));
    }

    private void open(String method, String path, Handler h) {
        routes.add(new Route(method, path, false, h));
    }

    private void on(String method, String path, Handler h) {
        routes.add(new Route(method, path, true, h));
    }

    // ---- plumbing --------------------------------------------------------------------------

    BoxServer.Reply dispatch(BoxServer.Req r) {
        for (Route route : routes) {
            if (!route.matches(r)) continue;
            synchronized (this) {
                Long uid = sessions.get(r.token);
                r.uid = uid == null || row("user", uid) == null ? 0 : uid;
                if (route.auth && r.uid == 0) return json(401, envelope(false, null, "401", "unauthorized"));
                try {
                    Object data = route.handler.run(r);
                    if (data instanceof BoxServer.Reply) return (BoxServer.Reply) data;
                    if (data instanceof Page) {
                        Page p = (Page) data;
                        data = obj("lastId", p.lastId, "totalCount", p.total, "list", array(p.list));
                    }
                    return json(200, envelope(true, element(data), null, null));
                } catch (Fail f) {
                    return json(f.status, envelope(false, null, f.code, f.getMessage()));
                } catch (Exception e) {
                    return json(200, envelope(false, null, "E9999", "bad request: " + e));
                }
            }
        }
        return json(404, envelope(false, null, "404", "no such endpoint: " + r.method + " " + r.path));
    }

    static JsonObject envelope(boolean success, JsonElement data, String code, String message) {
        return obj("success", success, "data", data, "errorCode", code, "errorMessage", message);
    }

    static JsonElement element(Object data) {
        if (data == null) return null;
        if (data instanceof JsonElement) return (JsonElement) data;
        if (data instanceof List) return array((List<?>) data);
        if (data instanceof Number) return new JsonPrimitive((Number) data);
        return new JsonPrimitive(String.valueOf(data));
    }

    BoxServer.Reply json(int status, JsonObject body) {
        return new BoxServer.Reply(status, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    static String need(JsonObject body, String key) {
        String v = str(body, key);
        if (v == null || v.trim().isEmpty()) throw fail("E9999", key + " is required");
        return v;
    }

    static <T> T found(T value) {
        if (value == null) throw fail("E2001", "not found");
        return value;
    }

    static List<JsonObject> list(JsonObject o, String key) {
        List<JsonObject> out = new ArrayList<>();
        if (has(o, key)) o.getAsJsonArray(key).forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    Object keep(String table, JsonObject row) {
        insert(table, row);
        return null;
    }

    static Object copy(JsonObject row, JsonObject body, String... keys) {
        for (String k : keys) if (body.has(k)) row.add(k, body.get(k));
        return null;
    }

    JsonObject me(BoxServer.Req r) {
        return row("user", r.uid);
    }

    JsonObject self(BoxServer.Req r, long userId) {
        if (userId != r.uid) throw fail("E3001", "not allowed");
        return me(r);
    }

    /** A row of the caller's own; another user's row is refused, a missing one not found. */
    JsonObject mine(BoxServer.Req r, String table, long id) {
        JsonObject row = found(row(table, id));
        if (!owns(r.uid, row)) throw fail("E3001", "not allowed");
        return row;
    }

    JsonObject seen(long itemId, long viewer) {
        JsonObject item = row("item", itemId);
        if (!visible(item, viewer)) throw fail("E2001", "not found");
        return item;
    }

    boolean admin(BoxServer.Req r) {
        if (r.uid != ADMIN_ID) throw fail("E3001", "not allowed");
        return true;
    }

    static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    static String hash(String text) throws Exception {
        return hex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
    }

    String sign(String text) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(secret, "HmacSHA1"));
        return Base64.getEncoder().encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }

    static String token() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    // ---- config, codes, accounts -----------------------------------------------------------

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? leadingNumber(x[i]) : 0, q = i < y.length ? leadingNumber(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    static int leadingNumber(String s) {
        String digits = s.replaceAll("\\D.*", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    /** GetConfigResult from the settings file; its URLs point at this server. */
    private Object config(BoxServer.Req r) {
        JsonObject c = settings.getAsJsonObject("config").deepCopy();
        String version = r.q("version") == null || r.q("version").isEmpty() ? str(c, "lastVersion") : r.q("version");
        c.addProperty("hasNewVersion", compareVersions(version, str(c, "lastVersion")) < 0);
        c.addProperty("forceUpdate", compareVersions(version, str(c, "minVersion")) < 0);
        c.remove("minVersion");
        c.addProperty("apiUrl", base.get());
        c.addProperty("baseUrl", base.get());
        c.addProperty("ossUrl", base.get() + "oss");
        c.addProperty("shareBaseUrl", base.get() + "share/");
        return c;
    }

    private Object sendCode(String to) {
        if (to == null || to.trim().isEmpty()) throw fail("E9999", "phone is required");
        String code = String.format("%06d", new java.util.Random().nextInt(1_000_000));
        long expiry = System.currentTimeMillis() + settings.get("codeValidMinutes").getAsLong() * 60_000L;
        codes.put(to, new String[]{code, String.valueOf(expiry)});
        System.out.println("[standin server] code for " + to + ": " + code);
        return null;
    }

    synchronized String lastCode(String phone) {
        String[] c = codes.get(phone);
        return c == null ? null : c[0];
    }

    /** A code is good once, for the phone it was issued to, until it expires. */
    private void checkCode(String to, String code) {
        String[] c = codes.get(to);
        if (c == null || !c[0].equals(code) || Long.parseLong(c[1]) < System.currentTimeMillis()) {
            throw fail("E1001", "verification code wrong or expired");
        }
        c[1] = "0";
    }

    private JsonObject byPhone(String phone) {
        return rows("user", u -> phone.equals(str(u, "phone"))).stream().findFirst().orElse(null);
    }

    private JsonObject createUser(String phone, String password) throws Exception {
        JsonObject u = obj("phone", phone, "password", password == null ? null : hash(password),
                "nickName", "User " + phone.substring(Math.max(0, phone.length() - 4)), "grade", 0, "initGrade", 0,
                "allowRecommend", true, "createDatetime", now());
        if (phone.equals(str(settings, "adminPhone"))) {
            u.addProperty("id", ADMIN_ID);
            t("user").put(ADMIN_ID, u);
            return u;
        }
        counters.putIfAbsent("user", ADMIN_ID);   // ids up to 12 are kept for the admin account
        return insert("user", u);
    }

    private String session(long uid) {
        String token = token();
        sessions.put(token, uid);
        return token;
    }

    /** LoginResultV2. */
    private JsonObject loginV2(long uid) {
        return obj("accessToken", session(uid), "user", user(uid, uid));
    }

    /** LoginResult (older form, for socialLogin and bindPhone): the token, the user and their data. */
    private JsonObject loginV1(long uid) {
        JsonObject d = myDatas(uid);
        return obj("accessToken", session(uid), "user", user(uid, uid), "items", d.get("items"), "boxes", d.get("boxes"),
                "favoriteUsers", d.get("favoriteUsers"), "favoriteBoxes", d.get("favoriteBoxes"), "favoriteItems", d.get("favoriteItems"));
    }

    private Object signup(BoxServer.Req r) throws Exception {
        JsonObject b = r.body();
        String phone = need(b, "phone");
        checkCode(phone, need(b, "code"));
        if (byPhone(phone) != null) throw fail("E1002", "phone already registered");
        JsonObject u = createUser(phone, need(b, "password"));
        u.addProperty("channel", str(b, "channel"));
        return loginV2(id(u));
    }

    private Object login(BoxServer.Req r) throws Exception {
        JsonObject u = byPhone(need(r.body(), "phone"));
        if (u == null || !hash(need(r.body(), "password")).equals(str(u, "password"))) throw fail("E1003", "phone or password wrong");
        return loginV2(id(u));
    }

    private Object resetPassword(BoxServer.Req r) throws Exception {
        String phone = need(r.body(), "phone");
        checkCode(phone, need(r.body(), "code"));
        JsonObject u = byPhone(phone);
        if (u == null) throw fail("E1003", "phone not registered");
        u.addProperty("password", hash(need(r.body(), "password")));
        return null;
    }

    /** The sign-in service is not rebuilt: the auth code stands for the account's open id. */
    private Object socialLogin(BoxServer.Req r) {
        String openId = need(r.body(), "authCode");
        JsonObject u = rows("user", x -> openId.equals(str(x, "openId"))).stream().findFirst().orElse(null);
        if (u == null) throw fail("E1401", "not bound: " + openId);
        return loginV1(id(u));
    }

    private Object bindPhone(BoxServer.Req r) throws Exception {
        String phone = need(r.body(), "phone");
        checkCode(phone, need(r.body(), "code"));
        JsonObject u = byPhone(phone);
        if (u == null) u = createUser(phone, null);
        u.addProperty("openId", need(r.body(), "openId"));
        return loginV1(id(u));
    }

    private Object deleteUser(JsonObject u) {
        long uid = id(u);
        for (String table : new ArrayList<>(tables.keySet())) {
            t(table).values().removeIf(x -> num(x, "userId") == uid || num(x, "toUserId") == uid
                    || (table.equals("favorite") && num(x, "type") == FAV_USER && num(x, "relationId") == uid));
        }
        t("user").remove(uid);
        sessions.values().removeIf(v -> v == uid);
        return null;
    }

    private Object searchUsers(BoxServer.Req r) {
        String key = r.q("key") == null ? "" : r.q("key").trim().toLowerCase();
        return all(rows("user", u -> !key.isEmpty() && (String.valueOf(id(u)).equals(key)
                || String.valueOf(str(u, "nickName")).toLowerCase().contains(key))).stream().map(u -> user(id(u), r.uid)).collect(Collectors.toList()));
    }

    /** MyDatasResult: everything of the caller's own that the app caches. */
    private JsonObject myDatas(long uid) {
        return obj("items", array(rows("item", i -> owns(uid, i)).stream().map(i -> item(i, uid, false)).collect(Collectors.toList())),
                "boxes", array(rows("box", b -> owns(uid, b)).stream().map(b -> box(b, uid, false)).collect(Collectors.toList())),
                "itemGroups", array(rows("group", g -> owns(uid, g)).stream().map(this::group).collect(Collectors.toList())),
                "favoriteUsers", array(markedIds("favorite", FAV_USER, uid)),
                "favoriteBoxes", array(markedIds("favorite", FAV_BOX, uid)),
                "favoriteItems", array(markedIds("favorite", FAV_ITEM, uid)),
                "boxCategories", array(rows("category", c -> owns(uid, c)).stream().map(this::category).collect(Collectors.toList())));
    }

    /** GetUserFavoritedDatasResult: who follows the user, what they favourite, their items' and boxes' counts. */
    private Object favoritedDatas(long userId, long viewer) {
        JsonObject user = found(user(userId, viewer));
        return obj("userFavoritedCount", marked("favorite", FAV_USER, userId),
                "favoriteBoxIds", array(markedIds("favorite", FAV_BOX, userId)),
                "favoriteItemIds", array(markedIds("favorite", FAV_ITEM, userId)),
                "items", array(rows("item", i -> owns(userId, i)).stream().map(i -> obj("id", id(i), "favoritedCount",
                        marked("favorite", FAV_ITEM, id(i)))).collect(Collectors.toList())),
                "boxes", array(rows("box", b -> owns(userId, b)).stream().map(b -> obj("id", id(b), "favoritedCount",
                        marked("favorite", FAV_BOX, id(b)))).collect(Collectors.toList())),
                "user", user);
    }

    // ---- orders ----------------------------------------------------------------------------

    private Object createOrder(long uid, long productId) throws Exception {
        JsonObject product = found(settings.getAsJsonObject("products").getAsJsonObject(String.valueOf(productId)));
        String orderNo = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (counters.getOrDefault("order", 0L) + 1);
        insert("order", obj("userId", uid, "productId", productId, "orderNo", orderNo, "price", product.get("price"),
                "paid", false, "createDatetime", now()));
        String prepayId = "prepay" + token().substring(0, 16);
        String timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        return obj("prepayId", prepayId, "orderNo", orderNo, "timeStamp", timeStamp,
                "sign", sign(prepayId + orderNo + timeStamp));
    }

    JsonObject order(String orderNo) {
        return rows("order", o -> orderNo.equals(str(o, "orderNo"))).stream().findFirst().orElse(null);
    }

    private Object queryOrder(BoxServer.Req r) {
        JsonObject o = found(order(r.param("orderNo")));
        if (!owns(r.uid, o)) throw fail("E3001", "not allowed");
        return o.get("paid").getAsBoolean() ? "SUCCESS" : "NOTPAY";
    }

    /** Pays the order and gives its buyer the product's grade: for some months, or for good. */
    synchronized void markOrderPaid(String orderNo) {
        JsonObject o = order(orderNo);
        if (o == null || o.get("paid").getAsBoolean()) return;
        o.addProperty("paid", true);
        JsonObject product = settings.getAsJsonObject("products").getAsJsonObject(str(o, "productId"));
        JsonObject u = row("user", num(o, "userId"));
        if (u == null) return;
        int months = product.get("months").getAsInt();
        u.addProperty("grade", product.get("grade").getAsInt());
        if (months == 0) {
            u.remove("gradeExpireDate");
            return;
        }
        Calendar cal = Calendar.getInstance();
        String current = str(u, "gradeExpireDate");
        try {
            if (current != null && current.compareTo(now()) > 0) cal.setTime(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(current));
        } catch (java.text.ParseException ignored) {
        }
        cal.add(Calendar.MONTH, months);
        u.addProperty("gradeExpireDate", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(cal.getTime()));
    }

    // ---- items -----------------------------------------------------------------------------

    private Long ownBox(BoxServer.Req r, Long boxId) {
        if (boxId != null) mine(r, "box", boxId);
        return boxId;
    }

    /** Sets every item field from the body; a field the body leaves out is cleared. */
    private static void fill(JsonObject item, JsonObject body) {
        need(body, "title");
        for (String f : ITEM_FIELDS) {
            item.remove(f);
            if (!has(body, f)) continue;
            JsonElement v = body.get(f);
            if (v.isJsonArray()) {
                List<String> parts = new ArrayList<>();
                v.getAsJsonArray().forEach(e -> parts.add(e.getAsString()));
                v = new JsonPrimitive(String.join(",", parts));
            }
            item.add(f, v);
        }
        if (!has(item, "isPublic")) item.addProperty("isPublic", 1);
        item.addProperty("updateDateTime", now());
    }

    private List<Long> addItems(BoxServer.Req r, List<JsonObject> bodies, boolean batch) {
        Long boxId = ownBox(r, lng(r.body(), "boxId"));
        List<Long> ids = new ArrayList<>();
        for (JsonObject body : bodies) {
            JsonObject item = obj("userId", r.uid, "boxId", boxId, "createDateTime", now(), "sort", 0);
            fill(item, body);
            ids.add(id(insert("item", item)));
        }
        List<Long> shown = ids.stream().filter(id -> num(row("item", id), "isPublic") == 1).collect(Collectors.toList());
        if (!shown.isEmpty()) {
            insert("feed", obj("type", batch ? FEED_ADD_ITEMS : FEED_ADD_ITEM, "userId", r.uid, "itemIds", array(shown), "createDatetime", now()));
        }
        return ids;
    }

    private Object editItem(BoxServer.Req r) {
        JsonObject item = mine(r, "item", r.id("itemId"));
        Long boxId = ownBox(r, lng(r.body(), "boxId"));
        fill(item, r.body());
        item.remove("boxId");
        if (boxId != null) item.addProperty("boxId", boxId);
        return null;
    }

    private Object deleteItem(JsonObject item) {
        long id = id(item);
        t("item").remove(id);
        t("like").values().removeIf(l -> num(l, "relationId") == id);
        t("favorite").values().removeIf(f -> num(f, "type") == FAV_ITEM && num(f, "relationId") == id);
        return null;
    }

    private static void setField(JsonObject item, String field, String value) {
        item.remove(field);
        if (value == null || value.isEmpty()) return;
        if (NUMBER_FIELDS.contains(field)) item.addProperty(field, Long.parseLong(value.trim()));
        else item.addProperty(field, value);
    }

    private Object editAttribute(BoxServer.Req r) {
        int type = (int) num(r.body(), "attributeType");
        if (type <= 0 || type >= ATTRIBUTES.length) throw fail("E9999", "unknown attributeType " + type);
        String field = ATTRIBUTES[type], value = str(r.body(), "value");
        if (field.equals("boxId") && value != null && !value.isEmpty()) ownBox(r, Long.parseLong(value));
        if (field.equals("title")) need(r.body(), "value");
        for (long id : ids(r.body(), "itemIds")) setField(mine(r, "item", id), field, value);
        return null;
    }

    /** Renames (or, with no new name, removes) one value of a selectable field in all the caller's items. */
    private Object editItemTag(BoxServer.Req r) {
        int type = (int) num(r.body(), "tagType");
        if (type <= 0 || type >= SELECTABLE.length) throw fail("E9999", "unknown tagType " + type);
        String field = SELECTABLE[type], name = need(r.body(), "name"), newName = str(r.body(), "newName");
        // each field, tags too, is one value, as the app's value list and local store take it
        for (JsonObject item : rows("item", i -> owns(r.uid, i) && name.equals(str(i, field)))) setField(item, field, newName);
        return null;
    }

    private Object moveItems(BoxServer.Req r) {
        Long to = ownBox(r, lng(r.body(), "toBoxId"));
        for (long id : ids(r.body(), "itemIds")) {
            JsonObject item = mine(r, "item", id);
            item.remove("boxId");
            if (to != null) item.addProperty("boxId", to);
        }
        return null;
    }

    private Object copyItems(BoxServer.Req r) {
        Long to = ownBox(r, lng(r.body(), "boxId"));
        List<Long> ids = new ArrayList<>();
        for (long id : ids(r.body(), "ids")) {
            JsonObject copy = mine(r, "item", id).deepCopy();
            copy.remove("boxId");
            copy.remove("_category");
            if (to != null) copy.addProperty("boxId", to);
            copy.addProperty("createDateTime", now());
            copy.addProperty("updateDateTime", now());
            ids.add(id(insert("item", copy)));
        }
        return ids;
    }

    // ---- boxes, categories, groups, shares -------------------------------------------------

    private static String joined(JsonObject body, String key) {
        if (!has(body, key)) return null;
        List<String> parts = new ArrayList<>();
        body.getAsJsonArray(key).forEach(e -> parts.add(e.getAsString()));
        return String.join(",", parts);
    }

    private Object addBox(BoxServer.Req r) {
        JsonObject b = r.body();
        Long category = lng(b, "boxCategoryId");
        if (category != null) mine(r, "category", category);
        JsonObject box = insert("box", obj("userId", r.uid, "title", need(b, "title"), "cover", str(b, "cover"),
                "boxCategoryId", category, "isPublic", num(b, "isPublic"), "sort", num(b, "sort"), "tags", joined(b, "tags"),
                "createDatetime", now()));
        if (num(box, "isPublic") == 1) insert("feed", obj("type", FEED_ADD_BOX, "userId", r.uid, "boxId", id(box), "createDatetime", now()));
        return id(box);
    }

    /** Sets the fields the body carries. */
    private Object editBox(BoxServer.Req r) {
        JsonObject box = mine(r, "box", r.id("boxId")), b = r.body();
        if (has(b, "boxCategoryId")) mine(r, "category", num(b, "boxCategoryId"));
        if (has(b, "title")) need(b, "title");
        copy(box, b, "title", "boxCategoryId", "isPublic", "sort", "cover");
        if (has(b, "tags")) box.addProperty("tags", joined(b, "tags"));
        return null;
    }

    /** Deletes the box; its items go with it when alsoDeleteItems is 1, else they are left unboxed. */
    private Object deleteBox(BoxServer.Req r) {
        long boxId = id(mine(r, "box", r.id("boxId")));
        for (JsonObject item : rows("item", i -> num(i, "boxId") == boxId)) {
            if ("1".equals(r.param("alsoDeleteItems"))) deleteItem(item);
            else item.remove("boxId");
        }
        t("box").remove(boxId);
        t("favorite").values().removeIf(f -> num(f, "type") == FAV_BOX && num(f, "relationId") == boxId);
        return null;
    }

    private Object boxes(long userId, long viewer) {
        return all(rows("box", b -> owns(userId, b) && boxVisible(b, viewer)).stream().map(b -> box(b, viewer, true)).collect(Collectors.toList()));
    }

    private Object deleteCategory(BoxServer.Req r) {
        long id = id(mine(r, "category", r.id("boxCategoryId")));
        rows("box", b -> num(b, "boxCategoryId") == id).forEach(b -> b.remove("boxCategoryId"));
        t("category").remove(id);
        return null;
    }

    /** Creates an item group, or with a groupId sets that group anew; only the caller's items join. */
    private Object saveGroup(BoxServer.Req r) {
        JsonObject b = r.body();
        List<Long> itemIds = ids(b, "itemIds");
        for (long id : itemIds) mine(r, "item", id);
        JsonObject group = has(b, "groupId") ? mine(r, "group", num(b, "groupId")) : insert("group", obj("userId", r.uid));
        group.add("title", has(b, "title") ? b.get("title") : JsonNull.INSTANCE);
        group.add("tags", has(b, "tags") ? b.get("tags") : new JsonArray());
        group.add("itemIds", array(itemIds));
        return id(group);
    }

    private Object createShare(BoxServer.Req r) {
        JsonObject b = r.body();
        Long boxId = lng(b, "boxId");
        if (num(b, "type") == 1) mine(r, "box", found(boxId));
        List<Long> itemIds = ids(b, "itemIds");
        for (long id : itemIds) mine(r, "item", id);
        String code = token().substring(0, 12);
        insert("share", obj("code", code, "userId", r.uid, "type", num(b, "type"), "boxId", boxId, "itemIds", array(itemIds), "createDatetime", now()));
        return code;
    }

    /** The share link itself: the shared box and items, as far as they are still there. */
    private Object openShare(BoxServer.Req r) {
        JsonObject share = found(rows("share", s -> r.param("code").equals(str(s, "code"))).stream().findFirst().orElse(null));
        long owner = num(share, "userId");
        JsonObject box = has(share, "boxId") ? row("box", num(share, "boxId")) : null;
        List<JsonObject> items = num(share, "type") == 1 && box != null ? itemsIn(id(box), owner)
                : ids(share, "itemIds").stream().map(id -> row("item", id)).filter(i -> i != null).collect(Collectors.toList());
        return obj("box", box == null ? null : box(box, owner, true),
                "items", array(items.stream().map(i -> item(i, owner, false)).collect(Collectors.toList())));
    }

    // ---- comments, marks, feeds ------------------------------------------------------------

    private Object addComment(BoxServer.Req r) {
        JsonObject b = r.body();
        JsonObject item = seen(num(b, "relationId"), r.uid);
        Long superId = lng(b, "superId"), replyToId = lng(b, "replyToId");
        JsonObject top = superId == null ? null : found(row("comment", superId));
        JsonObject to = replyToId == null ? null : found(row("comment", replyToId));
        if (top != null && (has(top, "superId") || num(top, "relationId") != id(item))) throw fail("E9999", "superId is not a comment on this item");
        JsonObject c = insert("comment", obj("userId", r.uid, "relationId", id(item), "superId", superId, "replyToId", replyToId,
                "message", need(b, "message"), "type", has(b, "type") ? num(b, "type") : 1, "deleted", 0, "createDatetime", now()));
        int type = top == null ? 1 : to == null ? 2 : 3;
        long receiver = num(type == 1 ? item : type == 2 ? top : to, "userId");
        if (receiver != r.uid) {
            insert("message", obj("toUserId", receiver, "fromUserId", r.uid, "type", type, "commentId", id(c), "itemId", id(item)));
        }
        return id(c);
    }

    /** CommentDetailResult; its type tells a comment (1), a reply (2) and a reply to a reply (3) apart. */
    private Object commentDetail(BoxServer.Req r) {
        JsonObject c = row("comment", r.id("commentId"));
        if (c == null || num(c, "deleted") == 1) throw fail("E2001", "not found");
        seen(num(c, "relationId"), r.uid);
        JsonObject top = has(c, "superId") ? row("comment", num(c, "superId")) : null;
        JsonObject to = has(c, "replyToId") ? row("comment", num(c, "replyToId")) : null;
        return obj("type", to != null ? 3 : top != null ? 2 : 1, "comment", comment(c), "replyTo", to == null ? null : comment(to),
                "commentTo", top == null ? null : comment(top), "item", itemBrief(num(c, "relationId")));
    }

    /** The author, the owner of the item, or the admin may delete a comment. */
    private Object deleteComment(BoxServer.Req r) {
        JsonObject c = found(row("comment", r.id("commentId")));
        if (!owns(r.uid, c) && !owns(r.uid, row("item", num(c, "relationId"))) && r.uid != ADMIN_ID) throw fail("E3001", "not allowed");
        c.addProperty("deleted", 1);
        return null;
    }

    /** Likes an item, or favourites a user, box or item the caller may see; isDeleted 1 takes it back. */
    private Object mark(BoxServer.Req r, String table, int type) {
        JsonObject b = r.body();
        long relationId = num(b, "relationId");
        boolean like = table.equals("like");
        boolean exists = like ? type == LIKE_ITEM && visible(row("item", relationId), r.uid)
                : type == FAV_USER ? row("user", relationId) != null && relationId != r.uid
                : type == FAV_BOX ? boxVisible(row("box", relationId), r.uid)
                : type == FAV_ITEM && visible(row("item", relationId), r.uid);
        if (!exists) throw fail("E2001", "not found");
        t(table).values().removeIf(m -> num(m, "type") == type && num(m, "relationId") == relationId && num(m, "userId") == r.uid);
        if (num(b, "isDeleted") == 0) insert(table, obj("userId", r.uid, "type", type, "relationId", relationId, "createDatetime", now()));
        return null;
    }

    /** Feeds by FeedCategoryType: 1 recommended (users who allow it), 2 followed users, 3 the caller's own. */
    private Object feeds(BoxServer.Req r) {
        long type = r.ql("type", 1);
        List<Long> followed = markedIds("favorite", FAV_USER, r.uid);
        return page(rows("feed", f -> {
            long author = num(f, "userId");
            if (type == 2) return followed.contains(author);
            if (type == 3) return author == r.uid;
            JsonObject u = row("user", author);
            return author != r.uid && u != null && u.get("allowRecommend").getAsBoolean();
        }), r.ql("lastId", 0), f -> feed(f, r.uid));
    }

    /** FeedResult of an ad: its link is a page of this server. */
    private JsonObject ad(JsonObject f) {
        JsonObject ad = f.getAsJsonObject("ad").deepCopy();
        ad.addProperty("link", base.get() + str(ad, "link"));
        return obj("id", id(f), "type", FEED_AD, "ad", ad, "createDatetime", str(f, "createDatetime"));
    }

    /** GetExploreResult: people who allow recommendation, others' public boxes and items. */
    private Object explore(BoxServer.Req r) {
        List<JsonObject> people = rows("user", u -> id(u) != r.uid && u.get("allowRecommend").getAsBoolean());
        List<JsonObject> boxes = rows("box", b -> !owns(r.uid, b) && boxVisible(b, r.uid));
        List<JsonObject> items = rows("item", i -> !owns(r.uid, i) && visible(i, r.uid));
        return obj("people", array(people.stream().map(u -> user(id(u), r.uid)).collect(Collectors.toList())),
                "groups", new JsonArray(), "moments", new JsonArray(),
                "boxes", array(boxes.stream().map(b -> box(b, r.uid, true)).collect(Collectors.toList())),
                "items", array(items.stream().map(i -> item(i, r.uid, true)).collect(Collectors.toList())));
    }

    // ---- barcodes, uploads, admin ----------------------------------------------------------

    private static JsonObject product(String kind, String code) {
        JsonObject products = resource("products.json").getAsJsonObject().getAsJsonObject(kind);
        return has(products, code) ? products.getAsJsonObject(code) : null;
    }

    /** OssPreUploadResult: a signed policy for one key, good for 30 minutes, posted to this server. */
    private Object preUpload(BoxServer.Req r) throws Exception {
        String ext = r.q("imageType") == null || r.q("imageType").isEmpty() ? "jpg" : r.q("imageType");
        String key = (r.q("type") == null ? "file" : r.q("type")) + "/" + r.uid + "/" + token() + "." + ext;
        long expire = System.currentTimeMillis() / 1000 + 1800;
        String policy = Base64.getEncoder().encodeToString(obj("expiration", expire, "key", key).toString().getBytes(StandardCharsets.UTF_8));
        return obj("accessId", "standin", "policy", policy, "signature", sign(policy), "key", key, "host", base.get() + "oss/",
                "expire", String.valueOf(expire), "callback", "", "stsToken", token());
    }

    /** The direct upload (POST ?1=1 on the host above): the policy must be ours, for this key, in time. */
    private Object ossUpload(BoxServer.Req r) throws Exception {
        JsonObject b = r.body();
        String policy = need(b, "policy"), key = need(b, "key");
        JsonObject p = com.google.gson.JsonParser.parseString(new String(Base64.getDecoder().decode(policy), StandardCharsets.UTF_8)).getAsJsonObject();
        if (!sign(policy).equals(str(b, "signature")) || !key.equals(str(p, "key")) || num(p, "expiration") < System.currentTimeMillis() / 1000) {
            throw new Fail(403, "E3001", "signature does not match");
        }
        files.put(key, found(r.parts().get("file")));
        return obj("key", key);
    }

    private Object upload(BoxServer.Req r) {
        String key = r.param("type") + "/" + r.uid + "/" + token();
        files.put(key, found(r.parts().get("file")));
        return List.of(key);
    }

    private Object download(BoxServer.Req r) {
        byte[] bytes = files.get(r.param("**"));
        if (bytes == null) throw new Fail(404, "E2001", "not found");
        boolean png = bytes.length > 3 && bytes[1] == 'P' && bytes[2] == 'N' && bytes[3] == 'G';
        boolean jpg = bytes.length > 1 && (bytes[0] & 0xff) == 0xff && (bytes[1] & 0xff) == 0xd8;
        return new BoxServer.Reply(200, png ? "image/png" : jpg ? "image/jpeg" : "application/octet-stream", bytes);
    }

    private static JsonObject stat(String key, Object value) {
        return obj("key", key, "value", String.valueOf(value));
    }

    /** AdminStatisticInfoResult sections, counted from the data. */
    private Object statistics(BoxServer.Req r) {
        admin(r);
        String today = today();
        List<JsonObject> sections = new ArrayList<>();
        sections.add(obj("title", "users", "items", array(List.of(stat("total", t("user").size()),
                stat("today", count("user", u -> String.valueOf(str(u, "createDatetime")).startsWith(today))),
                stat("vip", count("user", u -> grade(u) > 0))))));
        sections.add(obj("title", "items", "items", array(List.of(stat("total", t("item").size()),
                stat("today", count("item", i -> String.valueOf(str(i, "createDateTime")).startsWith(today))),
                stat("public", count("item", i -> num(i, "isPublic") == 1)),
                stat("reviewing", count("item", i -> num(i, "isPublic") == 1 && !has(i, "_category"))),
                stat("violation", count("item", i -> num(i, "_category") == VIOLATION))))));
        sections.add(obj("title", "boxes", "items", array(List.of(stat("total", t("box").size()),
                stat("public", count("box", b -> num(b, "isPublic") == 1))))));
        sections.add(obj("title", "community", "items", array(List.of(stat("comments", count("comment", c -> num(c, "deleted") == 0)),
                stat("likes", t("like").size()), stat("favorites", t("favorite").size()),
                stat("reports", t("report").size()), stat("feedbacks", t("feedback").size())))));
        sections.add(obj("title", "orders", "items", array(List.of(stat("total", t("order").size()),
                stat("paid", count("order", o -> o.get("paid").getAsBoolean()))))));
        return all(sections);
    }

    /** Files public items under a feed category (FeedSubCategoryType; 401 marks a violation). */
    private Object review(BoxServer.Req r, List<Long> itemIds) {
        admin(r);
        long category = num(r.body(), "categoryId");
        for (long id : itemIds) found(row("item", id)).addProperty("_category", category);
        return null;
    }
}
