// Stand-in for the app's server: checkout, orders, payment, receipt and invoices.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.Handler;
import stubserver.StubServer.Req;

import static stubserver.Store.d;
import static stubserver.Store.fmt;
import static stubserver.Store.id;
import static stubserver.Store.lng;
import static stubserver.Store.money;
import static stubserver.Store.no;
import static stubserver.Store.obj;
import static stubserver.Store.pub;
import static stubserver.Store.s;

/**
 * Registers the checkout, order, payment, receipt and invoice handlers over the Store. order/add
 * merges repeated SKUs, checks stock, totals price times quantity and subtracts at most the whole
 * total for an owned, usable coupon. It then lowers stock, raises sold, marks the coupons used and
 * drops the ordered SKUs from the cart. Status is a string index into STATUS, and setStatus keeps
 * statusText in step with it. New orders start at 1, a bank transfer moves an unpaid order
 * straight to 7, and confirming receipt moves it to 8. At that point the user is granted points
 * equal to the floor of payedAmount, so 99.9 gives 99. Order lists walk the user's orders in
 * reverse store order, filtered by type and crowd-fund flag.
 */
final class OrderApi {
    private static final String[] STATUS = {"订单关闭", "等待客服审核", "等待变更审核", "等待采购确认", "等待商务出库",
            "等待财务审核", "等待物流发货", "等待客户收货", "确认收货"};

    private OrderApi() {
    }

    static void register(Map<String, Handler> r) {
        r.put("coupon/getVailableListByAmount", q -> {
            long uid = q.uid();
            double amount = q.dbl("amount");
            List<JsonObject> coupons = new ArrayList<JsonObject>();
            for (JsonObject c : q.s.mine("coupons", uid)) {
                if (Store.usable(c) && lng(c, "write_off_min_order_amount") <= amount) coupons.add(c);
            }
            Collections.sort(coupons, (a, b) -> Double.compare(d(b, "face_amount"), d(a, "face_amount")));
            List<JsonObject> free = new ArrayList<JsonObject>();
            for (JsonObject c : q.s.mine("freeShippingCoupons", uid)) if (Store.usable(c)) free.add(c);
            return obj("couponsCount", coupons.size(), "couponList", AccountApi.pubs(coupons),
                    "freeShippingCouponsCount", free.size(), "freeShippingCouponList", AccountApi.pubs(free));
        });
        r.put("order/getScoreByAmount", q -> (long) Math.floor(Math.max(0, q.dbl("amount"))));
        r.put("order/add", OrderApi::addOrder);
        r.put("order/getDetail", q -> pub(order(q)));
        r.put("order/getCrowdFund", q -> {
            JsonObject o = order(q);
            if (lng(o, "_isCrowdFund") != 1) throw no("该订单不是众筹订单");
            return pub(o);
        });
        r.put("payBank/list", q -> pub(q.s.arr("banks")));
        r.put("order/payByBankTransfer", q -> {
            JsonObject o = unpaid(q);
            JsonObject bank = q.s.find("banks", q.lng("bankId"));
            if (bank == null) throw no("请选择收款账户");
            if (Math.abs(q.dbl("payAmount") - Double.parseDouble(s(o, "payedAmount"))) > 0.005) throw no("支付金额与订单金额不符");
            long id = q.s.nextId("payments", 1);
            q.s.add("payments", obj("id", id, "_clientId", q.uid(), "orderId", id(o), "bankId", id(bank),
                    "payAmount", q.dbl("payAmount"), "payRemark", q.str("payRemark"), "createTime", Store.now()));
            o.addProperty("payStatus", "1");
            o.addProperty("allowPay", 0);
            o.addProperty("payType", "银行转账");
            setStatus(o, 7);
            q.msg = "支付成功";
            return id;
        });
        r.put("order/wxPay", q -> {
            JsonObject o = unpaid(q);
            JsonObject wx = q.s.o("wxPay");
            // The prepay id is made here from System.nanoTime and the order id, whereas WeChat Pay
            // issues prepay ids from its unified-order API.
            String prepay = "wx" + Long.toHexString(System.nanoTime()) + id(o);
            String nonce = Long.toHexString(q.s.rnd.nextLong());
            String time = String.valueOf(System.currentTimeMillis() / 1000);
            o.addProperty("_prepayId", prepay);
            // The fields stay in ASCII order with the key appended last, as WeChat Pay's MD5
            // signing expects, and md5 returns uppercase hex.
            String signed = "appid=" + s(wx, "appid") + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid="
                    + s(wx, "partnerid") + "&prepayid=" + prepay + "&timestamp=" + time + "&key=" + s(wx, "key");
            return obj("appid", s(wx, "appid"), "partnerid", s(wx, "partnerid"), "prepayid", prepay,
                    "noncestr", nonce, "timestamp", time, "package", "Sign=WXPay", "sign", md5(signed));
        });
        r.put("order/list", q -> orders(q, 0));
        r.put("order/getCrowdFundOrderList", q -> orders(q, 1));
        r.put("order/getHistoryOrderList", q -> {
            long crowd = q.str("isCrowdFund").isEmpty() ? -1 : q.lng("isCrowdFund");
            List<JsonElement> rows = new ArrayList<JsonElement>();
            for (JsonObject o : newest(q.s.mine("orders", q.uid()))) {
                String st = s(o, "status");
                if ((st.equals("8") || st.equals("0")) && (crowd < 0 || lng(o, "_isCrowdFund") == crowd)) rows.add(pub(o));
            }
            return Store.page(rows, q.page());
        });
        r.put("order/received", q -> {
            JsonObject o = order(q);
            String st = s(o, "status");
            if (!"1".equals(s(o, "payStatus")) || st.equals("8") || st.equals("0")) throw no("该订单当前不能确认收货");
            setStatus(o, 8);
            o.addProperty("endtime", Store.now());
            long points = (long) Math.floor(Double.parseDouble(s(o, "payedAmount")));
            if (points > 0) q.s.addScore(q.user(), points, 4);
            q.msg = "已确认收货";
            return points;
        });

        r.put("invoice/add", q -> {
            JsonObject o = null;
            for (JsonObject x : q.s.list("orders")) {
                if (s(x, "id").equals(q.str("orderId")) || s(x, "orderNo").equals(q.str("orderId"))) o = x;
            }
            if (o == null) throw no("订单不存在");
            for (JsonObject inv : q.s.list("invoices")) if (lng(inv, "orderId") == id(o)) throw no("该订单已申请发票");
            String title = q.need("title", "请填写发票抬头");
            if (title.equals("单位")) {
                q.need("companyName", "请填写单位名称");
                q.need("taxNo", "请填写纳税人识别号");
            }
            long id = q.s.nextId("invoices", 1);
            q.s.add("invoices", obj("id", id, "orderId", id(o), "orderNo", s(o, "orderNo"), "type", q.str("type"),
                    "content", q.str("content"), "title", title, "companyName", q.str("companyName"),
                    "taxNo", q.str("taxNo"), "phoneNo", q.str("phoneNo"), "email", q.str("email"),
                    "amount", s(o, "payedAmount"), "status", "已申请", "createTime", Store.now()));
            q.msg = "发票申请已提交";
            return obj("id", id);
        });
        r.put("invoice/get", q -> {
            JsonObject inv = q.s.find("invoices", q.lng("id"));
            if (inv == null) for (JsonObject x : q.s.list("invoices")) if (lng(x, "orderId") == q.lng("id")) inv = x;
            if (inv == null) throw no("发票不存在");
            return pub(inv);
        });
    }

    private static Object addOrder(Req q) {
        JsonObject u = q.user();
        long uid = id(u);
        JsonObject addr = q.s.find("addresses", q.lng("addressId"));
        if (addr == null || lng(addr, "_clientId") != uid) throw no("请选择收货地址");
        JsonElement items = q.p.get("items");
        Map<Long, Long> qty = new LinkedHashMap<Long, Long>();
        if (items != null && items.isJsonArray()) {
            for (JsonObject it : Store.objs(items.getAsJsonArray())) {
                long skuId = lng(it, "skuId"), n = lng(it, "qty");
                if (q.s.sku(skuId) == null) throw no("商品不存在");
                if (n <= 0) throw no("商品数量有误");
                qty.put(skuId, n + (qty.containsKey(skuId) ? qty.get(skuId) : 0));
            }
        }
        if (qty.isEmpty()) throw no("请选择商品");
        double total = 0;
        boolean crowd = q.lng("isCrowdFund") == 1;
        for (Map.Entry<Long, Long> e : qty.entrySet()) {
            JsonObject k = q.s.sku(e.getKey());
            if (lng(k, "stock") < e.getValue()) throw no(q.s.skuName(k) + " 库存不足");
            total += d(k, "price") * e.getValue();
            crowd |= q.s.isCrowd(k);
        }
        total = money(total);
        JsonObject coupon = null, free = null;
        if (q.lng("couponId") > 0) {
            coupon = q.s.own("coupons", q.lng("couponId"), uid, "优惠券不可用");
            if (!Store.usable(coupon) || lng(coupon, "write_off_min_order_amount") > total) throw no("优惠券不可用");
        }
        if (q.lng("freeShippingCouponId") > 0) {
            free = q.s.own("freeShippingCoupons", q.lng("freeShippingCouponId"), uid, "免邮券不可用");
            if (!Store.usable(free)) throw no("免邮券不可用");
        }
        double off = coupon == null ? 0 : Math.min(total, d(coupon, "face_amount"));
        double pay = money(total - off);
        long oid = q.s.nextId("orders", 1001);
        JsonArray lines = new JsonArray();
        long count = 0;
        for (Map.Entry<Long, Long> e : qty.entrySet()) {
            JsonObject k = q.s.sku(e.getKey());
            double price = d(k, "price");
            lines.add(obj("id", String.valueOf(id(k)), "skuId", id(k), "itemID", String.valueOf(id(q.s.item(k))),
                    "orderID", String.valueOf(oid), "itemName", q.s.skuName(k), "name", q.s.skuName(k),
                    "image", Store.image(k), "images", s(k, "images"), "itemPrice", fmt(price), "price", price,
                    "qty", String.valueOf(e.getValue()), "confirmAmount", money(price * e.getValue()),
                    "specParams", q.s.specText(k)));
            k.addProperty("stock", lng(k, "stock") - e.getValue());
            k.addProperty("sold", lng(k, "sold") + e.getValue());
            count += e.getValue();
        }
        JsonObject o = obj("id", String.valueOf(oid), "orderNo", LocalDate.now().toString().replace("-", "") + oid,
                "payStatus", "0", "allowPay", 1, "amount", total, "coupon_amount", money(off),
                "payedAmount", fmt(pay), "confirmAmount", fmt(pay), "createTime", Store.now(), "shippingTime", null,
                "reciver", s(addr, "reciver"), "mobileno", s(addr, "mobileNo"), "mobileNo", s(addr, "mobileNo"),
                "province", s(addr, "province"), "city", s(addr, "city"), "district", s(addr, "district"),
                "address", s(addr, "address"), "remark", q.str("remark"), "isFreeShipping", free == null ? 0 : 1,
                "is_freeshipping", free == null ? 0 : 1, "detailSize", lines.size(), "qty", String.valueOf(count),
                "itemList", lines, "_clientId", uid, "_isCrowdFund", crowd ? 1 : 0,
                "_needPrepareForm", q.lng("needPrepareForm") == 1 ? 1 : 0, "_source", q.str("source"),
                "_couponId", coupon == null ? null : id(coupon), "_freeShippingCouponId", free == null ? null : id(free));
        setStatus(o, 1);
        for (Long skuId : qty.keySet()) {
            JsonObject cf = q.s.item(q.s.sku(skuId)).getAsJsonObject("crowdFund");
            if (cf != null) o.addProperty("planShippingDate", s(cf, "planShippingDate"));
        }
        q.s.add("orders", o);
        for (JsonObject c : new JsonObject[]{coupon, free}) {
            if (c != null) {
                c.addProperty("status", 1);
                c.addProperty("orderId", oid);
            }
        }
        for (JsonObject line : q.s.mine("cart", uid)) if (qty.containsKey(lng(line, "skuId"))) q.s.remove("cart", line);
        q.msg = "下单成功";
        return oid;
    }

    private static void setStatus(JsonObject o, int status) {
        o.addProperty("status", String.valueOf(status));
        o.addProperty("statusText", STATUS[status]);
    }

    private static JsonObject order(Req q) {
        return q.s.own("orders", q.lng("orderId"), q.uid(), "订单不存在");
    }

    private static JsonObject unpaid(Req q) {
        JsonObject o = order(q);
        if ("0".equals(s(o, "status"))) throw no("订单已关闭");
        if (!"0".equals(s(o, "payStatus"))) throw no("订单已支付");
        return o;
    }

    private static List<JsonObject> newest(List<JsonObject> l) {
        Collections.reverse(l);
        return l;
    }

    private static JsonObject orders(Req q, int crowd) {
        long type = q.lng("type");
        List<JsonElement> rows = new ArrayList<JsonElement>();
        for (JsonObject o : newest(q.s.mine("orders", q.uid()))) {
            String st = s(o, "status");
            boolean paid = "1".equals(s(o, "payStatus"));
            boolean keep = type == 3 ? !paid && !st.equals("0")
                    : type == 5 ? paid && !st.equals("8") && !st.equals("0")
                    : type == 4 ? st.equals("8") : true;
            if (keep && lng(o, "_isCrowdFund") == crowd) rows.add(pub(o));
        }
        return Store.page(rows, q.page());
    }

    private static String md5(String text) {
        try {
            byte[] h = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032X", new BigInteger(1, h));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
