// Stand-in for the app's server: accounts, profile, addresses, points, sign-in, coupons and third-party binding.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.Handler;
import stubserver.StubServer.Refusal;
import stubserver.StubServer.Req;

import static stubserver.Store.id;
import static stubserver.Store.lng;
import static stubserver.Store.no;
import static stubserver.Store.obj;
import static stubserver.Store.pub;
import static stubserver.Store.s;

final class AccountApi {
    private AccountApi() {
    }

    static void register(Map<String, Handler> r) {
        r.put("client/login", q -> {
            JsonObject u = q.s.userByPhone(q.need("userName", "请输入手机号"));
            if (u == null) throw no("该用户不存在");
            if (!s(u, "password").equals(q.str("password"))) throw new Refusal(4, "密码错误");
            q.msg = "登录成功";
            return q.s.login(u);
        });
        r.put("client/register", q -> {
            String phone = q.need("userName", "请输入手机号");
            String password = q.need("password", "请输入密码");
            checkCode(q, "reg", phone);
            if (q.s.userByPhone(phone) != null) throw no("该手机号已注册");
            JsonObject u = obj("id", q.s.nextId("users", 1), "userName", phone, "password", password, "name", q.str("name"),
                    "contactor", q.str("contactor"), "chargerMobileNo", phone, "province", q.str("province"),
                    "city", q.str("city"), "district", q.str("district"), "address", "", "score", 0, "presenterId", "",
                    "staffId", id(q.s.list("staff").get(0)), "wxUnionId", "", "qqUnionId", "");
            q.s.add("users", u);
            q.msg = "注册成功";
            return q.s.login(u);
        });
        r.put("client/updatePassword", q -> {
            String phone = q.need("userName", "请输入手机号");
            String password = q.need("password", "请输入新密码");
            checkCode(q, "pwd", phone);
            JsonObject u = q.s.userByPhone(phone);
            if (u == null) throw no("该手机号未注册");
            u.addProperty("password", password);
            q.msg = "密码修改成功";
            return null;
        });
        r.put("client/sendRegisterSMSCode", q -> sendCode(q, "reg"));
        r.put("client/sendUpdatePasswordCode", q -> sendCode(q, "pwd"));

        r.put("client/get", q -> {
            JsonObject u = q.user();
            return Store.pick(u, "id", "userName", "name", "contactor", "chargerMobileNo", "province", "city",
                    "district", "address", "presenterId", "score");
        });
        r.put("client/updateCompanyName", q -> set(q, "company", "name", "请输入公司名称"));
        r.put("client/updateContactor", q -> set(q, "contactor", "contactor", "请输入联系人"));
        r.put("client/updatePhoneNo", q -> set(q, "phoneNo", "chargerMobileNo", "请输入电话号码"));
        r.put("client/updateAddress", q -> set(q, "address", "address", "请输入地址"));
        r.put("client/updateProvinces", q -> {
            JsonObject u = q.user();
            for (String k : new String[]{"province", "city", "district"}) u.addProperty(k, q.need(k, "请选择地区"));
            return null;
        });
        r.put("client/getServiceStaff", q -> {
            JsonObject staff = q.s.find("staff", lng(q.user(), "staffId"));
            return pub(staff != null ? staff : q.s.list("staff").get(0));
        });

        r.put("address/provincesList", q -> {
            JsonArray level = q.str("parentId").isEmpty() || q.lng("parentId") == 0 ? q.s.arr("areas")
                    : Store.children(Store.node(q.s.arr("areas"), q.lng("parentId")));
            List<JsonObject> out = new ArrayList<JsonObject>();
            for (JsonObject a : Store.objs(level)) out.add(Store.pick(a, "id", "name"));
            return out;
        });
        r.put("address/list", q -> pub(Store.tree(q.s.mine("addresses", q.uid()))));
        r.put("address/get", q -> pub(q.s.own("addresses", q.lng("id"), q.uid(), "地址不存在")));
        r.put("address/getDefaul", q -> {
            for (JsonObject a : q.s.mine("addresses", q.uid())) if (lng(a, "isDefault") == 1) return pub(a);
            return null;
        });
        r.put("address/add", q -> {
            long uid = q.uid();
            JsonObject a = fillAddress(q, obj("id", q.s.nextId("addresses", 1), "_clientId", uid));
            q.s.add("addresses", a);
            setDefault(q.s, uid, a, "1".equals(q.str("isDefault")));
            q.msg = "添加成功";
            return id(a);
        });
        r.put("address/update", q -> {
            long uid = q.uid();
            JsonObject a = fillAddress(q, q.s.own("addresses", q.lng("id"), uid, "地址不存在"));
            setDefault(q.s, uid, a, "1".equals(q.str("isDefault")));
            q.msg = "修改成功";
            return id(a);
        });
        r.put("address/delete", q -> {
            long uid = q.uid();
            q.s.remove("addresses", q.s.own("addresses", q.lng("id"), uid, "地址不存在"));
            setDefault(q.s, uid, null, false);
            q.msg = "删除成功";
            return null;
        });

        r.put("client/getScore", q -> lng(q.user(), "score"));
        r.put("client/getScoreRecord", q -> {
            List<JsonObject> l = q.s.mine("scoreRecords", q.uid());
            Collections.reverse(l);
            return Store.page(pubs(l), q.page());
        });
        r.put("client/getSignList", q -> {
            LocalDate t = LocalDate.now();
            List<JsonObject> out = new ArrayList<JsonObject>();
            for (JsonElement e : Store.userArr(q.user(), "_signDays")) {
                LocalDate d = LocalDate.parse(e.getAsString());
                if (d.getYear() == t.getYear() && d.getMonthValue() == t.getMonthValue()) {
                    out.add(obj("year", d.getYear(), "month", d.getMonthValue(), "day", d.getDayOfMonth()));
                }
            }
            return out;
        });
        r.put("client/sign", q -> {
            JsonObject u = q.user();
            JsonArray days = Store.userArr(u, "_signDays");
            for (JsonElement e : days) if (e.getAsString().equals(Store.today())) throw no("今日已签到");
            days.add(Store.today());
            q.s.addScore(u, lng(q.s.db, "signScore"), 1);
            q.msg = "签到成功";
            return lng(u, "score");
        });

        r.put("coupon/list", q -> Store.page(tickets(q, "coupons"), q.page()));
        r.put("freeShippingCouple/list", q -> Store.page(tickets(q, "freeShippingCoupons"), q.page()));
        r.put("coupon/getRuleList", q -> pub(q.s.arr("couponRules")));
        r.put("freeShippingCouple/getRuleList", q -> {
            JsonObject rule = q.s.o("freeShippingRule");
            return obj("score", String.valueOf(lng(q.user(), "score")), "convert_score", s(rule, "convert_score"),
                    "effective_days", s(rule, "effective_days"));
        });
        r.put("coupon/exchange", q -> {
            JsonObject u = q.user();
            JsonObject rule = q.s.find("couponRules", q.lng("couponId"));
            if (rule == null) throw no("优惠券不存在");
            spend(q, u, lng(rule, "convert_score"));
            q.msg = "兑换成功";
            return q.s.grantCoupon(u, rule);
        });
        r.put("freeShippingCouple/exchange", q -> {
            JsonObject u = q.user();
            spend(q, u, lng(q.s.o("freeShippingRule"), "convert_score"));
            q.msg = "兑换成功";
            return q.s.grantFreeShipping(u);
        });

        r.put("client/getThirdBindInfo", q -> Store.pick(q.user(), "wxUnionId", "qqUnionId"));
        r.put("client/updateWxUnionId", q -> bind(q, "wxUnionId"));
        r.put("client/updateQqUnionId", q -> bind(q, "qqUnionId"));
        r.put("client/wxLogin", q -> thirdLogin(q, "wxUnionId"));
        r.put("client/qqLogin", q -> thirdLogin(q, "qqUnionId"));
    }

    private static Object sendCode(Req q, String kind) {
        String phone = q.need("userName", "请输入手机号");
        if (!phone.matches("1\\d{10}")) throw no("手机号格式不正确");
        boolean known = q.s.userByPhone(phone) != null;
        if (kind.equals("reg") && known) throw no("该手机号已注册");
        if (kind.equals("pwd") && !known) throw no("该手机号未注册");
        String code = String.format("%06d", q.s.rnd.nextInt(1000000));
        q.s.codes.put(kind + ":" + phone, code);
        // The code only goes to the console here; nothing is sent to the phone, so read it from
        // the server output when testing.
        System.out.println("[stubserver] SMS code for " + phone + ": " + code);
        q.msg = "发送成功";
        return null;
    }

    private static void checkCode(Req q, String kind, String phone) {
        String code = q.str("code");
        if (code.isEmpty() || !code.equals(q.s.codes.get(kind + ":" + phone))) throw no("验证码错误");
        q.s.codes.remove(kind + ":" + phone);
    }

    private static Object set(Req q, String key, String field, String refusal) {
        q.user().addProperty(field, q.need(key, refusal));
        q.msg = "修改成功";
        return null;
    }

    private static JsonObject fillAddress(Req q, JsonObject a) {
        a.addProperty("reciver", q.need("reciver", "请输入收货人"));
        String mobile = q.need("mobileNo", "请输入手机号");
        a.addProperty("mobileNo", mobile);
        a.addProperty("mobileno", mobile);
        for (String k : new String[]{"province", "city", "district"}) a.addProperty(k, q.need(k, "请选择地区"));
        a.addProperty("address", q.need("address", "请输入详细地址"));
        if (!a.has("isDefault")) a.addProperty("isDefault", 0);
        return a;
    }

    private static void setDefault(Store s, long uid, JsonObject chosen, boolean makeDefault) {
        List<JsonObject> all = s.mine("addresses", uid);
        if (chosen != null) {
            for (JsonObject a : all) {
                if (makeDefault) a.addProperty("isDefault", a == chosen ? 1 : 0);
                else if (a == chosen) a.addProperty("isDefault", 0);
            }
        }
        for (JsonObject a : all) if (lng(a, "isDefault") == 1) return;
        if (!all.isEmpty()) all.get(0).addProperty("isDefault", 1);
    }

    static List<JsonElement> pubs(List<JsonObject> l) {
        List<JsonElement> out = new ArrayList<JsonElement>();
        for (JsonObject o : l) out.add(pub(o));
        return out;
    }

    private static List<JsonElement> tickets(Req q, String kind) {
        List<JsonObject> l = q.s.mine(kind, q.uid());
        for (JsonObject c : l) {
            if (lng(c, "status") == 0 && !Store.usable(c)) c.addProperty("status", 2);
        }
        Collections.sort(l, new Comparator<JsonObject>() {
            public int compare(JsonObject a, JsonObject b) {
                int c = Long.compare(lng(a, "status") == 0 ? 0 : 1, lng(b, "status") == 0 ? 0 : 1);
                return c != 0 ? c : Long.compare(id(b), id(a));
            }
        });
        return pubs(l);
    }

    private static void spend(Req q, JsonObject u, long cost) {
        if (lng(u, "score") < cost) throw no("积分不足");
        q.s.addScore(u, -cost, 3);
    }

    private static Object bind(Req q, String key) {
        JsonObject u = q.user();
        String v = q.str(key);
        for (JsonObject o : q.s.list("users")) {
            if (o != u && !v.isEmpty() && v.equals(s(o, key))) throw no("该账号已绑定其他用户");
        }
        u.addProperty(key, v);
        q.msg = v.isEmpty() ? "解绑成功" : "绑定成功";
        return Store.pick(u, "wxUnionId", "qqUnionId");
    }

    private static Object thirdLogin(Req q, String key) {
        String v = q.str(key).isEmpty() ? q.str("openid") : q.str(key);
        if (v.isEmpty()) throw no("缺少第三方账号");
        for (JsonObject u : q.s.list("users")) {
            if (v.equals(s(u, key))) {
                q.msg = "登录成功";
                return q.s.login(u);
            }
        }
        throw no("该账号未绑定");
    }
}
