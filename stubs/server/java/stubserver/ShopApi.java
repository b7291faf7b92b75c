// Stand-in for the app's server: home page, categories, goods, search, favourites, cart, comments and rankings.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stubserver.StubServer.Handler;
import stubserver.StubServer.Req;

import static stubserver.Store.d;
import static stubserver.Store.id;
import static stubserver.Store.lng;
import static stubserver.Store.no;
import static stubserver.Store.obj;
import static stubserver.Store.pick;
import static stubserver.Store.pub;
import static stubserver.Store.s;

/**
 * Registers the catalogue, search, favourite, cart, comment and ranking handlers over the Store.
 * listing skips items with a crowdFund block and applies an ItemFilter. It then sorts by sortType,
 * comparing createTime text and main-SKU price: 2 is newest, 3 is cheapest, 4 is oldest, 5 is
 * dearest and any other value sorts by id. It returns each item's main SKU. Category handlers walk
 * the nested tree recursively: collect gathers a node and all its descendants, siblings returns
 * the array that holds an id, and parentOf finds the owner of that array. Favourites are SKU ids
 * in the user's _attention array, and a guest gets a fresh empty array.
 */
final class ShopApi {
    private ShopApi() {
    }

    interface ItemFilter {
        boolean test(JsonObject item);
    }

    static void register(Map<String, Handler> r) {
        r.put("index", q -> index(q.s));
        r.put("indexLogined", q -> index(q.s));
        r.put("subject/get", q -> {
            JsonObject sub = q.s.find("subjects", q.lng("subjectId"));
            if (sub == null) throw no("专题不存在");
            JsonObject u = q.opt();
            List<JsonObject> skus = q.s.newGoods(sub.getAsJsonArray("skuIds"));
            for (JsonObject k : skus) k.addProperty("isAttrntioned", attention(u).contains(new JsonPrimitive(id(k))) ? 1 : 0);
            return obj("id", id(sub), "name", s(sub, "name"), "image", s(sub, "image"), "skuList", skus);
        });
        r.put("newArrival", q -> {
            List<JsonObject> l = listing(q.s, new ItemFilter() {
                public boolean test(JsonObject item) {
                    return true;
                }
            }, "2");
            return l.subList(0, Math.min(10, l.size()));
        });

        r.put("category/rootList", q -> catViews(q.s.arr("categories"), 0, false));
        r.put("category/sonLists", q -> catViews(Store.children(Store.node(q.s.arr("categories"), q.lng("parentId"))), q.lng("parentId"), true));
        r.put("category/brotherList", q -> {
            JsonArray cats = q.s.arr("categories");
            long id = q.lng("categoryId");
            if (Store.node(cats, id) == null) return new JsonArray();
            JsonArray level = siblings(cats, id);
            return catViews(level, parentOf(cats, level), false);
        });

        r.put("sku/list", q -> {
            final Set<Long> cats = new HashSet<Long>();
            // An empty categoryId puts the sentinel -1 in the set, and the filter treats that as
            // matching every category.
            if (q.str("categoryId").isEmpty()) cats.add(-1L);
            else collect(Store.node(q.s.arr("categories"), q.lng("categoryId")), cats);
            return Store.page(listing(q.s, new ItemFilter() {
                public boolean test(JsonObject item) {
                    return cats.contains(-1L) || cats.contains(lng(item, "categoryId"));
                }
            }, q.str("sortType")), q.page());
        });
        r.put("sku/search", q -> {
            final String words = q.str("words").toLowerCase();
            final Store s = q.s;
            // Counting uses the raw words while matching is case-insensitive, so the same word in
            // different case is counted as separate hot words.
            if (!words.isEmpty()) countWord(q.s, q.str("words"));
            return Store.page(listing(q.s, new ItemFilter() {
                public boolean test(JsonObject item) {
                    if (s(item, "name").toLowerCase().contains(words)) return true;
                    for (JsonObject k : Store.objs(item.getAsJsonArray("skus"))) {
                        if (s.skuName(k).toLowerCase().contains(words)) return true;
                    }
                    return false;
                }
            }, q.str("sortType")), q.page());
        });
        r.put("sku/get", q -> detail(q.s, sku(q), q.opt()));
        r.put("sku/getCrowdFundItem", q -> {
            JsonObject k = sku(q);
            if (!q.s.isCrowd(k)) throw no("该商品不是众筹商品");
            return detail(q.s, k, q.opt());
        });
        r.put("sku/getCrowdFundItemPage", q -> {
            List<JsonObject> rows = new ArrayList<JsonObject>();
            for (JsonObject k : q.s.skus.values()) if (q.s.isCrowd(k)) rows.add(q.s.crowdRow(k));
            return Store.page(rows, q.page());
        });
        r.put("sku/getSpecParams", q -> {
            JsonObject item = q.s.find("items", q.lng("itemId"));
            JsonObject k = q.s.sku(q.lng("skuId"));
            if (item == null && k != null) item = q.s.item(k);
            if (item == null) throw no("商品不存在");
            if (k == null || q.s.item(k) != item) k = q.s.mainSku(item);
            List<Long> current = new ArrayList<Long>();
            Set<Long> ids = Store.specIds(k);
            for (JsonObject g : Store.objs(item.getAsJsonArray("specs"))) {
                long chosen = 0;
                for (JsonObject v : Store.objs(g.getAsJsonArray("params"))) if (ids.contains(id(v))) chosen = id(v);
                current.add(chosen);
            }
            return obj("specParamList", pub(item.getAsJsonArray("specs")), "currSpecParamIds", current);
        });
        r.put("sku/getSkuBySpecParamIds", q -> {
            JsonObject item = q.s.item(sku(q));
            Set<Long> wanted = new HashSet<Long>();
            for (String p : q.str("specParamIds").split(",")) if (!p.trim().isEmpty()) wanted.add(Store.toLong(p));
            for (JsonObject k : Store.objs(item.getAsJsonArray("skus"))) {
                // Only a SKU whose spec id set equals the requested set exactly matches; with no
                // match the handler returns null.
                if (Store.specIds(k).equals(wanted)) {
                    return obj("id", id(k), "itemid", id(item), "code", s(k, "code"), "name", q.s.skuName(k), "images", s(k, "images"),
                            "price", d(k, "price"), "stockQty", lng(k, "stock"));
                }
            }
            return null;
        });

        r.put("attention/add", q -> {
            JsonArray a = attention(q.user());
            JsonPrimitive id = new JsonPrimitive(id(sku(q)));
            if (!a.contains(id)) a.add(id);
            q.msg = "关注成功";
            return a.size();
        });
        r.put("attention/remove", q -> {
            JsonArray a = attention(q.user());
            a.remove(new JsonPrimitive(q.lng("skuId")));
            q.msg = "已取消关注";
            return a.size();
        });
        r.put("attention/list", q -> {
            List<JsonObject> l = q.s.newGoods(attention(q.user()));
            Collections.reverse(l);
            return l;
        });
        r.put("hotSearchWords", q -> {
            List<JsonObject> words = q.s.list("hotWords");
            Collections.sort(words, new Comparator<JsonObject>() {
                public int compare(JsonObject a, JsonObject b) {
                    return Long.compare(lng(b, "count"), lng(a, "count"));
                }
            });
            List<String> out = new ArrayList<String>();
            for (JsonObject w : words.subList(0, Math.min(10, words.size()))) out.add(s(w, "word"));
            return out;
        });

        r.put("cart/add", q -> {
            long uid = q.uid();
            JsonObject k = sku(q);
            long n = q.str("qty").isEmpty() ? 1 : q.lng("qty");
            if (n <= 0) throw no("数量有误");
            JsonObject line = cartLine(q.s, uid, id(k));
            // The merged quantity, not just n, is checked against stock: with 3 in the cart,
            // adding 2 when stock is 4 fails.
            long total = n + (line == null ? 0 : lng(line, "quantity"));
            if (total > lng(k, "stock")) throw no("库存不足");
            if (line == null) {
                line = q.s.add("cart", obj("id", q.s.nextId("cart", 1), "_clientId", uid, "skuId", id(k)));
            }
            line.addProperty("quantity", total);
            q.msg = "加入购物车成功";
            return cartView(q.s, line);
        });
        r.put("cart/getSkuList", q -> {
            List<JsonObject> out = new ArrayList<JsonObject>();
            for (JsonObject line : q.s.mine("cart", q.uid())) out.add(cartView(q.s, line));
            return out;
        });
        r.put("cart/changeSkuQty", q -> {
            long uid = q.uid();
            JsonObject line = cartLine(q.s, uid, q.lng("skuId"));
            if (line == null) throw no("购物车中没有该商品");
            long n = q.lng("qty");
            if (n <= 0) {
                q.s.remove("cart", line);
                return 0;
            }
            if (n > lng(q.s.sku(q.lng("skuId")), "stock")) throw no("库存不足");
            line.addProperty("quantity", n);
            return cartView(q.s, line);
        });
        r.put("cart/delSku", q -> {
            long uid = q.uid();
            int removed = 0;
            for (String p : q.str("skuIds").split(",")) {
                JsonObject line = cartLine(q.s, uid, Store.toLong(p));
                if (line != null) {
                    q.s.remove("cart", line);
                    removed++;
                }
            }
            q.msg = "删除成功";
            return removed;
        });

        r.put("comment/add", q -> {
            JsonObject u = q.user();
            JsonObject order = q.s.own("orders", q.lng("orderId"), id(u), "订单不存在");
            if (!"8".equals(s(order, "status"))) throw no("确认收货后才能评价");
            JsonObject line = null;
            for (JsonObject l : Store.objs(order.getAsJsonArray("itemList"))) {
                if (Store.toLong(s(l, "itemID")) == q.lng("itemId")) line = l;
            }
            if (line == null) throw no("订单中没有该商品");
            if (line.has("_commented")) throw no("该商品已评价");
            long rank = q.lng("rank");
            if (rank < 1 || rank > 5) throw no("请选择评分");
            String name = q.str("userName").isEmpty() ? s(u, "userName") : q.str("userName");
            long id = q.s.nextId("comments", 1);
            q.s.add("comments", obj("id", id, "itemId", q.lng("itemId"), "orderId", id(order), "_clientId", id(u),
                    "user_name", name, "content", q.need("content", "请输入评价内容"), "rank", rank,
                    "is_anonymity", "1".equals(q.str("isAnonymity")) ? 1 : 0, "create_time", Store.now()));
            line.addProperty("_commented", true);
            q.msg = "评价成功";
            return id;
        });
        r.put("comment/getList", q -> {
            long type = q.str("type").isEmpty() ? 0 : q.lng("type");
            return Store.page(AccountApi.pubs(comments(q.s, q.lng("itemId"), type)), q.page());
        });

        r.put("rank/list", q -> {
            List<JsonObject> out = new ArrayList<JsonObject>();
            for (JsonObject rank : q.s.list("ranks")) out.add(pick(rank, "id", "name", "image"));
            return out;
        });
        r.put("rank/getItems", q -> {
            // rankId is used when present, otherwise id.
            JsonObject rank = q.s.find("ranks", q.str("rankId").isEmpty() ? q.lng("id") : q.lng("rankId"));
            if (rank == null) throw no("榜单不存在");
            final Set<Long> cats = new HashSet<Long>();
            collect(Store.node(q.s.arr("categories"), lng(rank, "categoryId")), cats);
            List<JsonObject> skus = new ArrayList<JsonObject>();
            for (JsonObject k : q.s.skus.values()) if (cats.contains(lng(q.s.item(k), "categoryId"))) skus.add(k);
            Collections.sort(skus, new Comparator<JsonObject>() {
                public int compare(JsonObject a, JsonObject b) {
                    return Long.compare(lng(b, "sold"), lng(a, "sold"));
                }
            });
            List<JsonObject> out = new ArrayList<JsonObject>();
            for (JsonObject k : skus.subList(0, Math.min(10, skus.size()))) {
                JsonObject row = q.s.newGoods(k);
                row.addProperty("skuId", id(k));
                row.addProperty("sold", lng(k, "sold"));
                out.add(row);
            }
            return out;
        });
        r.put("getPopupInfo", q -> {
            JsonObject p = q.s.o("popup");
            if (p == null || q.s.sku(lng(p, "skuId")) == null) return null;
            return obj("image", s(p, "image"), "ids", String.valueOf(lng(p, "skuId")), "skuId", lng(p, "skuId"));
        });
    }

    private static JsonObject sku(Req q) {
        JsonObject k = q.s.sku(q.lng("skuId"));
        if (k == null) throw no("商品不存在");
        return k;
    }

    private static JsonArray attention(JsonObject u) {
        return u == null ? new JsonArray() : Store.userArr(u, "_attention");
    }

    private static JsonObject index(Store s) {
        List<JsonObject> news = s.list("news");
        Collections.sort(news, new Comparator<JsonObject>() {
            public int compare(JsonObject a, JsonObject b) {
                return s(b, "publishTime").compareTo(s(a, "publishTime"));
            }
        });
        List<JsonObject> newsList = new ArrayList<JsonObject>();
        for (JsonObject n : news.subList(0, Math.min(5, news.size()))) newsList.add(pick(n, "id", "title"));
        List<JsonObject> today = new ArrayList<JsonObject>();
        for (JsonElement e : s.arr("todaySale")) {
            JsonObject k = s.sku(e.getAsLong());
            if (k != null) today.add(obj("sku_id", id(k), "image", Store.image(k), "name", s.skuName(k),
                    "price", d(k, "price"), "stockQty", lng(k, "stock")));
        }
        List<JsonObject> crowd = new ArrayList<JsonObject>();
        for (JsonObject k : s.skus.values()) if (s.isCrowd(k)) crowd.add(s.crowdRow(k));
        List<JsonObject> subjects = new ArrayList<JsonObject>();
        List<JsonObject> down = new ArrayList<JsonObject>();
        for (JsonObject sub : s.list("subjects")) {
            subjects.add(pick(sub, "id", "name", "image"));
            List<JsonObject> items = new ArrayList<JsonObject>();
            for (JsonObject g : s.newGoods(sub.getAsJsonArray("skuIds"))) {
                g.addProperty("price", Store.fmt(d(g, "price")));
                items.add(g);
            }
            down.add(obj("id", id(sub), "name", s(sub, "name"), "mobileImage", s(sub, "mobileImage"), "items", items));
        }
        JsonObject urls = s.o("staticUrls");
        List<JsonObject> cats = catViews(s.arr("categories"), 0, false);
        cats.addAll(catViews(s.arr("indexShortcuts"), 0, false));
        return obj("adList", pub(s.arr("ads")), "newsList", newsList, "categoryList", cats,
                "todaySalseItem", today, "crowdFundItemList", crowd, "subjectList", subjects, "downSubjectList", down,
                "kuaiHuiShouUrl", s(urls, "kuaiHuiShou"), "jinHuoDaiUrl", s(urls, "jinHuoDai"));
    }

    private static List<JsonObject> catViews(JsonArray cats, long parentId, boolean withChildren) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonObject c : Store.objs(cats)) {
            JsonObject v = pick(c, "id", "name", "image");
            v.addProperty("parentId", parentId);
            if (withChildren) v.add("children", Store.tree(catViews(Store.children(c), id(c), false)));
            out.add(v);
        }
        return out;
    }

    private static long parentOf(JsonArray level, JsonArray children) {
        for (JsonObject c : Store.objs(level)) {
            // This compares array identity, so children must be the very JsonArray that siblings
            // returned; an array at root level yields 0.
            if (Store.children(c) == children) return id(c);
            long p = parentOf(Store.children(c), children);
            if (p != 0) return p;
        }
        return 0;
    }

    private static JsonArray siblings(JsonArray level, long id) {
        for (JsonObject c : Store.objs(level)) {
            if (id(c) == id) return level;
            JsonArray found = siblings(Store.children(c), id);
            if (found != null) return found;
        }
        return null;
    }

    private static void collect(JsonObject cat, Set<Long> out) {
        if (cat == null) return;
        out.add(id(cat));
        for (JsonObject c : Store.objs(Store.children(cat))) collect(c, out);
    }

    private static List<JsonObject> listing(final Store s, ItemFilter filter, String sortType) {
        List<JsonObject> items = new ArrayList<JsonObject>();
        for (JsonObject it : s.list("items")) if (!it.has("crowdFund") && filter.test(it)) items.add(it);
        final int sort = (int) Store.toLong(sortType);
        Collections.sort(items, new Comparator<JsonObject>() {
            public int compare(JsonObject a, JsonObject b) {
                int byTime = s(a, "createTime").compareTo(s(b, "createTime"));
                int byPrice = Double.compare(d(s.mainSku(a), "price"), d(s.mainSku(b), "price"));
                switch (sort) {
                    case 2: return -byTime;
                    case 3: return byPrice;
                    case 4: return byTime;
                    case 5: return -byPrice;
                    default: return Long.compare(id(a), id(b));
                }
            }
        });
        List<JsonObject> rows = new ArrayList<JsonObject>();
        for (JsonObject it : items) {
            rows.add(s.newGoods(s.mainSku(it)));
        }
        return rows;
    }

    private static void countWord(Store s, String word) {
        for (JsonObject w : s.list("hotWords")) {
            if (s(w, "word").equals(word)) {
                w.addProperty("count", lng(w, "count") + 1);
                return;
            }
        }
        s.add("hotWords", obj("word", word, "count", 1));
    }

    static List<JsonObject> comments(Store s, long itemId, long type) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonObject c : s.list("comments")) {
            long rank = lng(c, "rank");
            // The comment type comes from rank: 4 or 5 gives 1, 3 gives 2, and anything lower
            // gives 3. Type 0 keeps every comment.
            long t = rank >= 4 ? 1 : rank == 3 ? 2 : 3;
            if (lng(c, "itemId") == itemId && (type == 0 || type == t)) out.add(c);
        }
        Collections.reverse(out);
        return out;
    }

    static JsonObject detail(Store s, JsonObject k, JsonObject user) {
        JsonObject it = s.item(k);
        List<JsonObject> all = comments(s, id(it), 0);
        int a = comments(s, id(it), 1).size();
        List<String> services = new ArrayList<String>();
        for (JsonElement e : it.getAsJsonArray("services")) services.add(e.getAsString());
        List<JsonObject> serviceList = new ArrayList<JsonObject>();
        for (String name : services) serviceList.add(obj("names", name));
        JsonObject o = s.newGoods(k);
        o.addProperty("description", s(it, "description"));
        if (k.has("originalPrice")) o.addProperty("originalPrice", d(k, "originalPrice"));
        o.addProperty("images", s(k, "images"));
        o.addProperty("video_url", s(it, "video_url"));
        o.addProperty("specParams", s.specText(k));
        o.addProperty("commentCounts", all.size());
        o.addProperty("aCount", a);
        o.addProperty("bCount", comments(s, id(it), 2).size());
        o.addProperty("cCount", comments(s, id(it), 3).size());
        // This is the integer share of type-1 comments, truncated, so 2 of 3 shows 66%; with no
        // comments it shows 100%.
        o.addProperty("favourableComment", (all.isEmpty() ? 100 : a * 100 / all.size()) + "%");
        o.add("commentList", Store.tree(AccountApi.pubs(all.subList(0, Math.min(3, all.size())))));
        o.addProperty("isAttrntioned", attention(user).contains(new JsonPrimitive(id(k))) ? 1 : 0);
        o.add("tyServiceList", Store.tree(serviceList));
        return s.isCrowd(k) ? s.crowd(k, o) : o;
    }

    private static JsonObject cartLine(Store s, long uid, long skuId) {
        for (JsonObject line : s.mine("cart", uid)) if (lng(line, "skuId") == skuId) return line;
        return null;
    }

    private static JsonObject cartView(Store s, JsonObject line) {
        JsonObject k = s.sku(lng(line, "skuId"));
        JsonObject it = s.item(k);
        return obj("id", id(line), "skuId", id(k), "skuBranchID", lng(it, "branchId"), "itemName", s.skuName(k),
                "image", Store.image(k), "price", d(k, "price"), "quantity", lng(line, "quantity"),
                "isCrowdFund", s.isCrowd(k) ? 1 : 0, "stockQty", lng(k, "stock"), "code", s(k, "code"));
    }
}
