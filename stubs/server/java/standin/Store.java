/*
 * Stand-in for the app's own REST server (not rebuilt; a test/dev replacement): its in-memory data
 * and the views that turn rows into the JSON the app's result classes read
 * (datasources/remote/result/*JsonAdapter.kt). Rows are Gson objects keyed by id, one table per
 * kind; an item row holds the ItemResult fields as the app sent them, plus "_category" once an
 * admin has reviewed it. Dates are "yyyy-MM-dd'T'HH:mm:ss" (DatePattern.YMDHMS).
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

class Store {
    static final long ADMIN_ID = 12L;          // the app opens its admin screens for user 12 only
    static final long VIOLATION = 401L;        // FeedSubCategoryType.Violation: hidden from others
    static final int LIKE_ITEM = 1, FAV_USER = 1, FAV_BOX = 2, FAV_ITEM = 3;
    static final int FEED_ADD_ITEM = 1, FEED_AD = 3, FEED_ADD_ITEMS = 4, FEED_ADD_BOX = 5;

    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    final JsonObject settings = resource("settings.json").getAsJsonObject();
    final Map<String, TreeMap<Long, JsonObject>> tables = new HashMap<>();
    final Map<String, Long> counters = new HashMap<>();
    final Map<String, Long> sessions = new HashMap<>();       // token -> user id
    final Map<String, String[]> codes = new HashMap<>();      // phone or email -> {code, expiry ms}
    final Map<String, byte[]> files = new HashMap<>();        // uploaded files by key

    static JsonElement resource(String name) {
        InputStream in = Store.class.getResourceAsStream("/standin/" + name);
        if (in == null) throw new IllegalStateException("missing resource standin/" + name);
        return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
    }

    TreeMap<Long, JsonObject> t(String table) {
        return tables.computeIfAbsent(table, k -> new TreeMap<>());
    }

    JsonObject insert(String table, JsonObject row) {
        long id = counters.merge(table, 1L, Long::sum);
        row.addProperty("id", id);
        t(table).put(id, row);
        return row;
    }

    JsonObject row(String table, long id) {
        return t(table).get(id);
    }

    List<JsonObject> rows(String table, Predicate<JsonObject> filter) {
        return t(table).values().stream().filter(filter).collect(Collectors.toList());
    }

    int count(String table, Predicate<JsonObject> filter) {
        return (int) t(table).values().stream().filter(filter).count();
    }

    static boolean has(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull();
    }

    static String str(JsonObject o, String key) {
        return has(o, key) ? o.get(key).getAsString() : null;
    }

    static long num(JsonObject o, String key) {
        return has(o, key) ? o.get(key).getAsLong() : 0L;
    }

    static Long lng(JsonObject o, String key) {
        return has(o, key) ? o.get(key).getAsLong() : null;
    }

    static long id(JsonObject o) {
        return o.get("id").getAsLong();
    }

    static List<Long> ids(JsonObject o, String key) {
        List<Long> out = new ArrayList<>();
        if (has(o, key)) o.getAsJsonArray(key).forEach(e -> out.add(e.getAsLong()));
        return out;
    }

    static JsonArray array(List<?> values) {
        JsonArray a = new JsonArray();
        for (Object v : values) {
            if (v instanceof JsonElement) a.add((JsonElement) v);
            else if (v instanceof Number) a.add((Number) v);
            else a.add(String.valueOf(v));
        }
        return a;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date());
    }

    static String today() {
        return now().substring(0, 10);
    }

    static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            Object v = keyValues[i + 1];
            String k = (String) keyValues[i];
            if (v == null) continue;
            if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof Number) o.addProperty(k, (Number) v);
            else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
            else o.addProperty(k, String.valueOf(v));
        }
        return o;
    }

    // ---- relations -------------------------------------------------------------------------

    boolean owns(long uid, JsonObject row) {
        return row != null && num(row, "userId") == uid;
    }

    /** Others see an item when it is public, not in a private box, and not judged a violation. */
    boolean visible(JsonObject item, long viewer) {
        if (item == null) return false;
        if (owns(viewer, item) || viewer == ADMIN_ID) return true;
        JsonObject box = has(item, "boxId") ? row("box", num(item, "boxId")) : null;
        return num(item, "isPublic") == 1 && (box == null || num(box, "isPublic") == 1)
                && num(item, "_category") != VIOLATION;
    }

    boolean boxVisible(JsonObject box, long viewer) {
        return box != null && (owns(viewer, box) || num(box, "isPublic") == 1);
    }

    List<JsonObject> marks(String table, int type, Predicate<JsonObject> filter) {
        return rows(table, m -> num(m, "type") == type && filter.test(m));
    }

    int marked(String table, int type, long relationId) {
        return marks(table, type, m -> num(m, "relationId") == relationId).size();
    }

    boolean markedBy(String table, int type, long relationId, long uid) {
        return !marks(table, type, m -> num(m, "relationId") == relationId && num(m, "userId") == uid).isEmpty();
    }

    List<Long> markedIds(String table, int type, long uid) {
        return marks(table, type, m -> num(m, "userId") == uid).stream().map(m -> num(m, "relationId")).collect(Collectors.toList());
    }

    int likesReceived(long uid) {
        return count("like", l -> owns(uid, row("item", num(l, "relationId"))));
    }

    /** The grade in force: a grade with an expiry date falls back to the initial grade after it. */
    int grade(JsonObject user) {
        String expire = str(user, "gradeExpireDate");
        if (expire != null && expire.compareTo(now()) < 0) return (int) num(user, "initGrade");
        return (int) num(user, "grade");
    }

    // ---- views -----------------------------------------------------------------------------

    /** UserResult, with counts and whether the viewer follows this user. */
    JsonObject user(long id, long viewer) {
        JsonObject u = row("user", id);
        if (u == null) return null;
        return obj("id", id, "nickName", str(u, "nickName"), "avatar", str(u, "avatar"), "slogan", str(u, "slogan"),
                "gender", lng(u, "gender"), "grade", grade(u), "initGrade", num(u, "initGrade"),
                "gradeExpireDate", str(u, "gradeExpireDate"),
                "favoritedCount", marked("favorite", FAV_USER, id),
                "favoriteUserCount", markedIds("favorite", FAV_USER, id).size(),
                "favoriteBoxCount", markedIds("favorite", FAV_BOX, id).size(),
                "favoriteItemCount", markedIds("favorite", FAV_ITEM, id).size(),
                "favorited", markedBy("favorite", FAV_USER, id, viewer), "likedCount", likesReceived(id));
    }

    /** CommentUserResult / LikedUserResult / MessageUserResult. */
    JsonObject shortUser(long id) {
        JsonObject u = row("user", id);
        return obj("userId", id, "grade", u == null ? 0 : grade(u), "nickName", u == null ? "" : str(u, "nickName"),
                "avatar", u == null ? null : str(u, "avatar"));
    }

    static String cover(JsonObject item) {
        if (has(item, "cover")) return str(item, "cover");
        String images = str(item, "images");
        return images == null || images.isEmpty() ? null : images.split(",")[0];
    }

    /** CommentItemResult / LikedItemResult / MessageItemResult. */
    JsonObject itemBrief(long itemId) {
        JsonObject item = row("item", itemId);
        if (item == null) return null;
        String cover = cover(item);
        return obj("itemId", itemId, "cover", cover == null ? "" : cover, "title", str(item, "title"));
    }

    /** ItemResult; with refs it carries its box and owner. */
    JsonObject item(JsonObject row, long viewer, boolean refs) {
        JsonObject o = new JsonObject();
        row.entrySet().forEach(e -> { if (!e.getKey().startsWith("_")) o.add(e.getKey(), e.getValue()); });
        long id = id(row);
        JsonObject box = has(row, "boxId") ? row("box", num(row, "boxId")) : null;
        if (box != null) o.addProperty("boxTitle", str(box, "title"));
        String cover = cover(row);
        if (cover != null) o.addProperty("cover", cover);
        if (has(row, "buyPrice") && num(row, "quantity") > 0) o.addProperty("singlePrice", num(row, "buyPrice") / num(row, "quantity"));
        o.addProperty("favoritedCount", marked("favorite", FAV_ITEM, id));
        o.addProperty("favorited", markedBy("favorite", FAV_ITEM, id, viewer));
        o.addProperty("likedCount", marked("like", LIKE_ITEM, id));
        o.addProperty("liked", markedBy("like", LIKE_ITEM, id, viewer));
        if (refs && box != null) o.add("box", box(box, viewer, false));
        if (refs) o.add("user", user(num(row, "userId"), viewer));
        return o;
    }

    List<JsonObject> itemsIn(long boxId, long viewer) {
        return rows("item", i -> num(i, "boxId") == boxId && visible(i, viewer));
    }

    /** BoxResult, with counts and covers computed from the items the viewer may see. */
    JsonObject box(JsonObject row, long viewer, boolean withUser) {
        long id = id(row);
        List<JsonObject> items = itemsIn(id, viewer);
        List<String> covers = new ArrayList<>();
        for (int i = items.size() - 1; i >= 0 && covers.size() < 4; i--) {
            String c = cover(items.get(i));
            if (c != null) covers.add(c);
        }
        int liked = items.stream().mapToInt(i -> marked("like", LIKE_ITEM, id(i))).sum();
        return obj("id", id, "userId", num(row, "userId"), "title", str(row, "title"), "boxCategoryId", lng(row, "boxCategoryId"),
                "isPublic", num(row, "isPublic"), "sort", num(row, "sort"), "itemsCount", items.size(), "likedCount", liked,
                "favoritedCount", marked("favorite", FAV_BOX, id), "covers", String.join(",", covers),
                "favorited", markedBy("favorite", FAV_BOX, id, viewer), "cover", str(row, "cover"), "tags", str(row, "tags"),
                "user", withUser ? user(num(row, "userId"), viewer) : null);
    }

    JsonObject category(JsonObject row) {
        return obj("id", id(row), "title", str(row, "title"), "itemParams", row.get("itemParams"));
    }

    /** ItemGroupResult: its items in the group's order, the ones deleted since left out. */
    JsonObject group(JsonObject row) {
        JsonArray items = new JsonArray();
        for (long itemId : ids(row, "itemIds")) {
            JsonObject item = row("item", itemId);
            if (item != null) items.add(obj("itemId", itemId, "title", str(item, "title"), "cover", cover(item), "sort", items.size()));
        }
        return obj("id", id(row), "title", str(row, "title"), "tags", row.get("tags"), "items", items);
    }

    int replies(long commentId) {
        return count("comment", c -> num(c, "superId") == commentId && num(c, "deleted") == 0);
    }

    /** CommentResult (and MessageCommentResult, MessageReplyResult, which read fewer fields). */
    JsonObject comment(JsonObject row) {
        return obj("commentId", id(row), "relationId", num(row, "relationId"), "message", str(row, "message"),
                "repliedCount", replies(id(row)), "createDatetime", str(row, "createDatetime"),
                "user", shortUser(num(row, "userId")));
    }

    /** ReplyResult: a comment under a top comment, with the reply it answers. */
    JsonObject reply(JsonObject row) {
        JsonObject o = comment(row);
        JsonObject to = has(row, "replyToId") ? row("comment", num(row, "replyToId")) : null;
        if (to != null) {
            JsonObject toUser = row("user", num(to, "userId"));
            o.add("replyTo", obj("commentId", id(to), "nickname", toUser == null ? "" : str(toUser, "nickName"),
                    "message", str(to, "message"), "deleted", num(to, "deleted")));
        }
        return o;
    }

    /** FeedResult, or null when none of what it tells of is still there for the viewer. */
    JsonObject feed(JsonObject row, long viewer) {
        JsonObject o = obj("id", id(row), "type", num(row, "type"), "user", user(num(row, "userId"), viewer),
                "createDatetime", str(row, "createDatetime"));
        if (num(row, "type") == FEED_ADD_BOX) {
            JsonObject box = row("box", num(row, "boxId"));
            if (!boxVisible(box, viewer)) return null;
            o.add("box", box(box, viewer, false));
            return o;
        }
        JsonArray items = new JsonArray();
        for (long itemId : ids(row, "itemIds")) {
            JsonObject item = row("item", itemId);
            if (visible(item, viewer)) items.add(item(item, viewer, false));
        }
        if (items.isEmpty()) return null;
        if (num(row, "type") == FEED_ADD_ITEM) o.add("item", items.get(0));
        else o.add("items", items);
        return o;
    }

    /** MessageResult: what another user did to the receiver's item or comment. */
    JsonObject message(JsonObject row) {
        JsonObject comment = row("comment", num(row, "commentId"));
        JsonObject o = obj("type", num(row, "type"), "user", shortUser(num(row, "fromUserId")),
                "item", itemBrief(num(row, "itemId")));
        if (comment == null) return o;
        // The new comment or reply is the message's reply; a reply also names the comment it answers.
        o.add("reply", comment(comment));
        if (num(row, "type") != 1) {
            JsonObject to = row("comment", num(comment, num(row, "type") == 3 ? "replyToId" : "superId"));
            if (to != null) o.add("comment", comment(to));
        }
        return o;
    }

    /** LikedResult: a like on one of the receiver's items. */
    JsonObject liked(JsonObject row) {
        return obj("likedId", id(row), "relationId", num(row, "relationId"), "type", num(row, "type"),
                "createDatetime", str(row, "createDatetime"), "user", shortUser(num(row, "userId")),
                "item", itemBrief(num(row, "relationId")));
    }

    // ---- lists -----------------------------------------------------------------------------

    /** One page of an HttpListResult: newest first, after the row with id lastId. */
    static final class Page {
        final List<JsonObject> list;
        final Long lastId;
        final int total;

        Page(List<JsonObject> list, Long lastId, int total) {
            this.list = list;
            this.lastId = lastId;
            this.total = total;
        }
    }

    Page page(List<JsonObject> rows, long lastId, Function<JsonObject, JsonObject> view) {
        int size = settings.get("pageSize").getAsInt();
        List<JsonObject> sorted = new ArrayList<>(rows);
        sorted.sort(Comparator.comparingLong(Store::id).reversed());
        List<JsonObject> out = new ArrayList<>();
        Long last = null;
        for (JsonObject row : sorted) {
            if (out.size() == size) break;
            if (lastId > 0 && id(row) >= lastId) continue;
            JsonObject v = view.apply(row);
            if (v != null) out.add(v);
            last = id(row);
        }
        return new Page(out, last, sorted.size());
    }

    static Page all(List<JsonObject> views) {
        views.removeIf(v -> v == null);
        return new Page(views, null, views.size());
    }
}
