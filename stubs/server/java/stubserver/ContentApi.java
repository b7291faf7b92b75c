// Stand-in for the app's server: news, videos, lives, static URLs, share link and version info.
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stubserver.StubServer.Handler;

import static stubserver.Store.id;
import static stubserver.Store.lng;
import static stubserver.Store.no;
import static stubserver.Store.obj;
import static stubserver.Store.pick;
import static stubserver.Store.pub;
import static stubserver.Store.s;

/**
 * Registers the news, video, live, static-URL, share-link and version handlers, which read rows
 * from the Store and page lists with Store.page. Lists sort newest first by comparing timestamp
 * text, and lives sort status 2 before status 1 before any other status. Opening a live with
 * status 2 adds the caller to an in-memory viewer set kept per live id, keyed by user id, else
 * token, else "guest". Online counts add the size of that set to the stored onlineUserNumber.
 */
final class ContentApi {
    private ContentApi() {
    }

    static void register(Map<String, Handler> r) {
        r.put("news/list", q -> {
            List<JsonObject> rows = new ArrayList<JsonObject>();
            for (JsonObject n : q.s.list("news")) rows.add(pick(n, "id", "title", "description", "image", "publishTime"));
            Collections.sort(rows, (a, b) -> s(b, "publishTime").compareTo(s(a, "publishTime")));
            return Store.page(rows, q.page());
        });
        r.put("news/get", q -> {
            JsonObject n = q.s.find("news", q.lng("id"));
            if (n == null) throw no("资讯不存在");
            return pub(n);
        });
        r.put("static/url", q -> pub(q.s.o("staticUrls")));
        r.put("getLink", q -> pub(q.s.o("shareLink")));
        r.put("version/checkNewVersion", q -> pub(q.s.o("version")));

        r.put("video/list", q -> {
            List<JsonObject> rows = new ArrayList<JsonObject>();
            for (JsonObject v : q.s.list("videos")) rows.add(video(q.s, v, false));
            Collections.sort(rows, (a, b) -> s(b, "CreateTime").compareTo(s(a, "CreateTime")));
            return Store.page(rows, q.page());
        });
        r.put("video/get", q -> {
            for (JsonObject v : q.s.list("videos")) if (s(v, "VideoId").equals(q.str("videoId"))) return video(q.s, v, true);
            throw no("视频不存在");
        });

        r.put("live/list", q -> {
            List<JsonObject> lives = q.s.list("lives");
            Collections.sort(lives, (a, b) -> {
                int c = Integer.compare(rank(a), rank(b));
                return c != 0 ? c : s(b, "beginTime").compareTo(s(a, "beginTime"));
            });
            List<JsonObject> rows = new ArrayList<JsonObject>();
            for (JsonObject l : lives) {
                JsonObject p = q.s.find("presenters", lng(l, "presenterId"));
                rows.add(obj("id", id(l), "type", lng(l, "type"), "status", s(l, "status"), "title", s(l, "title"),
                        "presenterName", s(p, "name"), "presenterAvataUrl", s(p, "avatar"), "coverImage", s(l, "coverImage"),
                        "beginTime", s(l, "beginTime"), "onlineUserNumber", online(q.s, l), "linkUrl", s(l, "linkUrl")));
            }
            return Store.page(rows, q.page());
        });
        r.put("live/getLanuchInfo", q -> {
            JsonObject p = q.s.find("presenters", q.lng("presenterId"));
            if (p == null) throw no("您还不是主播");
            JsonObject next = null;
            for (JsonObject l : q.s.list("lives")) {
                if (lng(l, "presenterId") == id(p) && (s(l, "status").equals("1") || s(l, "status").equals("2"))
                        && (next == null || rank(l) < rank(next) || rank(l) == rank(next) && s(l, "beginTime").compareTo(s(next, "beginTime")) < 0)) {
                    next = l;
                }
            }
            if (next == null) q.result = 2;
            q.msg = next == null ? "当前无可用直播" : "成功";
            return obj("presenterId", id(p), "presenterName", s(p, "name"), "presenterAvataUrl", s(p, "avatar"),
                    "title", s(next, "title"), "pushUrl", s(next, "pushUrl"), "id", next == null ? null : id(next), "status", s(next, "status"));
        });
        r.put("live/get", q -> {
            JsonObject l = q.s.find("lives", q.lng("liveId"));
            if (l == null) throw no("直播不存在");
            JsonObject u = q.opt();
            if (s(l, "status").equals("2")) viewers(q.s, l).add(u != null ? "u" + id(u) : q.token != null ? q.token : "guest");
            JsonObject p = q.s.find("presenters", lng(l, "presenterId"));
            return obj("id", id(l), "status", s(l, "status"), "title", s(l, "title"), "presenterName", s(p, "name"),
                    "presenterAvataUrl", s(p, "avatar"), "coverImage", s(l, "coverImage"),
                    "playUrl", obj("M3U8", s(l, "playUrl")), "onlineUserNumber", online(q.s, l),
                    "itemList", q.s.newGoods(l.getAsJsonArray("skuIds")));
        });
        r.put("live/getOnlineUserNumber", q -> {
            JsonObject l = q.s.find("lives", q.lng("liveId"));
            if (l == null) {
                for (JsonObject x : q.s.list("lives")) {
                    // When no live has this id, the value is tried as a presenter id, and the last
                    // matching live with status 2 is taken.
                    if (lng(x, "presenterId") == q.lng("liveId") && s(x, "status").equals("2")) l = x;
                }
            }
            return l == null ? 0L : online(q.s, l);
        });
    }

    private static JsonObject video(Store s, JsonObject v, boolean detail) {
        JsonObject o = pick(v, "VideoId", "Title", "CoverURL", "CreateTime");
        o.addProperty("itemQty", v.getAsJsonArray("skuIds").size());
        if (detail) {
            o.addProperty("palyUrl", s(v, "palyUrl"));
            o.add("itemList", Store.tree(s.newGoods(v.getAsJsonArray("skuIds"))));
        }
        return o;
    }

    private static int rank(JsonObject l) {
        String st = s(l, "status");
        return st.equals("2") ? 0 : st.equals("1") ? 1 : 2;
    }

    private static Set<String> viewers(Store s, JsonObject l) {
        Set<String> v = s.viewers.get(id(l));
        if (v == null) s.viewers.put(id(l), v = new HashSet<String>());
        return v;
    }

    private static long online(Store s, JsonObject l) {
        return lng(l, "onlineUserNumber") + viewers(s, l).size();
    }
}
