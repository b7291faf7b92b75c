// Stand-in for the app's server: in-memory state seeded from seed.json, with the views shared by the endpoints.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import stubserver.StubServer.Refusal;

final class Store {
    static final int PAGE_SIZE = 10;
    final JsonObject db;
    final Map<String, Long> tokens = new HashMap<String, Long>();
    final Map<String, String> codes = new HashMap<String, String>();
    final Map<Long, JsonObject> skus = new LinkedHashMap<Long, JsonObject>();
    final Map<Long, JsonObject> itemOfSku = new HashMap<Long, JsonObject>();
    final Map<Long, Set<String>> viewers = new HashMap<Long, Set<String>>();
    final Random rnd = new Random();

    Store(String host) {
        String path = System.getProperty("stubserver.seed", "stubs/server/seed.json");
        try {
            String text = new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
            db = JsonParser.parseString(text.replace("{host}", host)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (JsonObject it : list("items")) {
            JsonObject cf = it.getAsJsonObject("crowdFund");
            if (cf != null) {
                LocalDate end = LocalDate.now().plusDays(lng(cf, "daysLeft"));
                cf.addProperty("endDate", end.toString());
                cf.addProperty("planShippingDate", end.plusDays(lng(cf, "shipAfterDays")).toString());
            }
            for (JsonObject k : objs(it.getAsJsonArray("skus"))) {
                skus.put(id(k), k);
                itemOfSku.put(id(k), it);
            }
        }
        for (JsonObject g : list("grants")) {
            JsonObject u = user(lng(g, "clientId"));
            if (g.has("freeShipping")) grantFreeShipping(u);
            else grantCoupon(u, find("couponRules", lng(g, "ruleId")));
        }
    }

    JsonArray arr(String n) {
        JsonElement e = db.get(n);
        if (e == null) {
            e = new JsonArray();
            db.add(n, e);
        }
        return e.getAsJsonArray();
    }

    JsonObject o(String n) {
        return db.getAsJsonObject(n);
    }

    List<JsonObject> list(String n) {
        return objs(arr(n));
    }

    static List<JsonObject> objs(JsonArray a) {
        List<JsonObject> l = new ArrayList<JsonObject>();
        if (a != null) for (JsonElement e : a) l.add(e.getAsJsonObject());
        return l;
    }

    JsonObject find(String n, long id) {
        for (JsonObject o : list(n)) if (id(o) == id) return o;
        return null;
    }

    JsonObject own(String n, long id, long uid, String refusal) {
        JsonObject o = find(n, id);
        if (o == null || lng(o, "_clientId") != uid) throw no(refusal);
        return o;
    }

    List<JsonObject> mine(String n, long uid) {
        List<JsonObject> l = new ArrayList<JsonObject>();
        for (JsonObject o : list(n)) if (lng(o, "_clientId") == uid) l.add(o);
        return l;
    }

    long nextId(String n, long base) {
        long m = base - 1;
        for (JsonObject o : list(n)) m = Math.max(m, id(o));
        return m + 1;
    }

    JsonObject add(String n, JsonObject o) {
        arr(n).add(o);
        return o;
    }

    void remove(String n, JsonObject o) {
        JsonArray a = arr(n);
        for (int i = 0; i < a.size(); i++) if (a.get(i) == o) a.remove(i--);
    }

    static long id(JsonObject o) {
        return lng(o, "id");
    }

    static long lng(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || !e.isJsonPrimitive() ? -1 : toLong(e.getAsString());
    }

    static double d(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || !e.isJsonPrimitive() ? 0 : e.getAsDouble();
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    static long toLong(String v) {
        try {
            return new BigDecimal(v.trim()).longValue();
        } catch (RuntimeException e) {
            return -1;
        }
    }

    static Refusal no(String msg) {
        return new Refusal(0, msg);
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], tree(kv[i + 1]));
        return o;
    }

    static JsonElement tree(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) a.add(tree(x));
            return a;
        }
        return new JsonPrimitive(v.toString());
    }

    static JsonElement pub(JsonElement e) {
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(pub(x));
            return a;
        }
        if (!e.isJsonObject()) return e;
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
            if (!en.getKey().startsWith("_")) o.add(en.getKey(), pub(en.getValue()));
        }
        return o;
    }

    static JsonObject node(JsonArray level, long id) {
        for (JsonObject a : objs(level)) {
            if (id(a) == id) return a;
            JsonObject f = node(a.getAsJsonArray("children"), id);
            if (f != null) return f;
        }
        return null;
    }

    static JsonArray children(JsonObject node) {
        return node == null || !node.has("children") ? new JsonArray() : node.getAsJsonArray("children");
    }

    static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) if (src.has(k)) o.add(k, src.get(k));
        return o;
    }

    static JsonObject page(List<?> rows, int pageNo) {
        int from = Math.min(rows.size(), (pageNo - 1) * PAGE_SIZE);
        int to = Math.min(rows.size(), from + PAGE_SIZE);
        return obj("totalRecords", String.valueOf(rows.size()), "pageSize", String.valueOf(PAGE_SIZE),
                "rows", new ArrayList<Object>(rows.subList(from, to)));
    }

    static String today() {
        return LocalDate.now().toString();
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    static double money(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String fmt(double v) {
        return String.format("%.2f", v);
    }

    static JsonArray userArr(JsonObject u, String k) {
        if (!u.has(k)) u.add(k, new JsonArray());
        return u.getAsJsonArray(k);
    }

    JsonObject user(long id) {
        return id < 0 ? null : find("users", id);
    }

    JsonObject userByPhone(String phone) {
        for (JsonObject u : list("users")) if (s(u, "userName").equals(phone)) return u;
        return null;
    }

    JsonObject byToken(String t) {
        Long id = t == null ? null : tokens.get(t);
        return id == null ? null : user(id);
    }

    JsonObject login(JsonObject u) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, id(u));
        return obj("clientId", String.valueOf(id(u)), "accessToken", t, "userName", s(u, "userName"));
    }

    void addScore(JsonObject u, long delta, int type) {
        u.addProperty("score", lng(u, "score") + delta);
        add("scoreRecords", obj("id", nextId("scoreRecords", 1), "_clientId", id(u), "type", type,
                "score", Math.abs(delta), "createtime", now()));
    }

    long grantCoupon(JsonObject u, JsonObject rule) {
        long id = nextId("coupons", 1);
        add("coupons", obj("id", id, "_clientId", id(u), "ruleId", id(rule), "face_amount", d(rule, "face_amount"),
                "write_off_min_order_amount", lng(rule, "write_off_min_order_amount"), "effective_start_date", today(),
                "effective_end_date", LocalDate.now().plusDays(lng(rule, "effective_days")).toString(), "status", 0));
        return id;
    }

    long grantFreeShipping(JsonObject u) {
        long id = nextId("freeShippingCoupons", 1);
        add("freeShippingCoupons", obj("id", id, "_clientId", id(u), "effective_start_date", today(),
                "effective_end_date", LocalDate.now().plusDays(lng(o("freeShippingRule"), "effective_days")).toString(), "status", 0));
        return id;
    }

    static boolean usable(JsonObject c) {
        String t = today();
        return lng(c, "status") == 0 && s(c, "effective_start_date").compareTo(t) <= 0 && s(c, "effective_end_date").compareTo(t) >= 0;
    }

    JsonObject sku(long id) {
        return skus.get(id);
    }

    JsonObject item(JsonObject sku) {
        return itemOfSku.get(id(sku));
    }

    JsonObject mainSku(JsonObject item) {
        List<JsonObject> l = objs(item.getAsJsonArray("skus"));
        for (JsonObject k : l) if (lng(k, "stock") > 0) return k;
        return l.get(0);
    }

    static Set<Long> specIds(JsonObject sku) {
        Set<Long> ids = new HashSet<Long>();
        for (JsonElement e : sku.getAsJsonArray("specIds")) ids.add(e.getAsLong());
        return ids;
    }

    String specText(JsonObject sku) {
        Set<Long> ids = specIds(sku);
        StringBuilder b = new StringBuilder();
        for (JsonObject g : objs(item(sku).getAsJsonArray("specs"))) {
            for (JsonObject v : objs(g.getAsJsonArray("params"))) {
                if (ids.contains(id(v))) b.append(b.length() > 0 ? " " : "").append(s(v, "name"));
            }
        }
        return b.toString();
    }

    String skuName(JsonObject sku) {
        String spec = specText(sku);
        return s(item(sku), "name") + (spec.isEmpty() ? "" : " " + spec);
    }

    static String image(JsonObject sku) {
        return s(sku, "images").split(",")[0];
    }

    JsonObject newGoods(JsonObject sku) {
        JsonObject it = item(sku);
        return obj("id", id(sku), "itemid", id(it), "image", image(sku), "name", skuName(sku), "price", d(sku, "price"),
                "branchId", lng(it, "branchId"), "stockQty", lng(sku, "stock"), "code", s(sku, "code"));
    }

    List<JsonObject> newGoods(JsonArray skuIds) {
        List<JsonObject> l = new ArrayList<JsonObject>();
        for (JsonElement e : skuIds) {
            JsonObject k = sku(e.getAsLong());
            if (k != null) l.add(newGoods(k));
        }
        return l;
    }

    JsonObject crowd(JsonObject sku, JsonObject into) {
        JsonObject cf = item(sku).getAsJsonObject("crowdFund");
        long days = Math.max(0, ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(s(cf, "endDate"))));
        into.addProperty("count_down_date", days);
        into.addProperty("plan_sell_counts", lng(cf, "plan_sell_counts"));
        into.addProperty("actual_sell_counts", lng(sku, "sold"));
        into.addProperty("crowd_fund_amount", money(lng(sku, "sold") * d(sku, "price")));
        into.addProperty("plan_crowd_fund_qty", lng(cf, "plan_crowd_fund_qty"));
        into.addProperty("crowd_fund_no", lng(cf, "crowd_fund_no"));
        into.addProperty("planShippingDate", s(cf, "planShippingDate"));
        return into;
    }

    JsonObject crowdRow(JsonObject sku) {
        return crowd(sku, obj("sku_id", id(sku), "image", image(sku), "name", skuName(sku), "price", d(sku, "price"),
                "stockQty", lng(sku, "stock")));
    }

    boolean isCrowd(JsonObject sku) {
        return item(sku).has("crowdFund");
    }
}
