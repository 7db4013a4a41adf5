package stubserver;

import com.google.gson.JsonObject;
import stubserver.StubServer.Account;
import stubserver.StubServer.Fail;
import stubserver.StubServer.Order;

import java.text.SimpleDateFormat;
import java.util.*;

import static stubserver.StubServer.*;

/**
 * VIP plans and orders. Orders paid in cash stay unpaid (no payment ever arrives here); an order with
 * nothing left to pay in cash completes at once, taking its points if the user has them.
 */
final class PayRoutes {
    static void register(StubServer s) {
        s.on("mbaHome/vipBusinessApp/getVipHomeDatas", r -> {
            Account a = r.need();
            List<Object> vips = new ArrayList<>();
            for (int id : a.vips) vips.add(m("vipId", id, "vipName", vipName(s, id)));
            return m("personalVipDataVo", m("userProfile", a.userProfile, "nickName", a.nickname, "vipInfos", vips));
        });
        s.on("mbaHome/shopping/getVipInfoListAndAccount", r -> s.data.get("vip"));
        s.on("mbaHome/h5Payment/getRightDetail", r -> { // the VIP privileges page that the app's WebView shows
            StringBuilder html = new StringBuilder("<html><body><h3>VIP特权</h3><ul>");
            for (JsonObject v : list(s.data.getAsJsonObject("vip"), "singleList")) html.append("<li>").append(str(v, "vipName")).append("</li>");
            return new Part("rights.html", "text/html; charset=utf-8", html.append("</ul></body></html>").toString().getBytes("UTF-8"));
        });
        s.on("shopping/getOrder", r -> {
            Account a = r.need();
            if (r.s("tradeNo") == null) { // payWx: buy one item (VIP, WRITING, a section or a course)
                String type = r.s("buyType", "");
                int id = r.i("id");
                double price;
                if (type.equals("VIP") || type.equals("WRITING")) price = vipPrice(s, type.equals("WRITING") ? writingId(s) : id);
                else if (s.section(id) != null) { type = "SECTION"; price = dbl(s.section(id), "price"); }
                else { type = "COURSE"; price = dbl(s.need("courses", id), "price"); }
                if ((type.equals("SECTION") || type.equals("COURSE")) && price > 0
                        && s.owns(a, type.equals("SECTION") ? s.courseOfSection(id) : s.need("courses", id), s.section(id))) throw new Fail(400, "您已拥有该课程");
                Order o = order(s, a, type, Collections.singletonList(type.equals("WRITING") ? writingId(s) : id), price, r.d("price"));
                return pay(s, a, o, r.i("platform"));
            }
            Order o = null;
            for (Order x : s.orders.values()) if (x.tradeNo.equals(r.s("tradeNo")) && x.owner == a) o = x;
            if (o == null) throw new Fail(404, "订单不存在");
            if (o.isPay == 2) throw new Fail(400, "订单已支付");
            return pay(s, a, o, r.i("platform"));
        });
        s.on("mbaHome/shopping/payMoreVip", r -> {
            Account a = r.need();
            List<Integer> ids = new ArrayList<>();
            for (String t : r.s("idList", "").replaceAll("[\\[\\] ]", "").split(",")) if (!t.isEmpty()) ids.add(Integer.parseInt(t));
            if (ids.isEmpty()) throw new Fail(400, "请选择VIP");
            double total = 0, ratio = 1;
            for (int id : ids) total += vipPrice(s, id);
            for (JsonObject acc : list(s.data.getAsJsonObject("vip"), "accountList")) if (num(acc, "accountType") == ids.size()) ratio = dbl(acc, "accountRation");
            if (ids.size() >= 4) total = dbl(list(s.data.getAsJsonObject("vip"), "allList").get(0), "price");
            return pay(s, a, order(s, a, "VIP", ids, Math.round(total * ratio * 100) / 100.0, r.d("price")), r.i("platform"));
        });
        s.on("coursePack/orderAndSettlement", r -> {
            Account a = r.need(1000);
            JsonObject c = s.byId(r.i("buyType") == 2 ? "courseBags" : "courses", r.i("id"));
            if (c == null) throw new Fail(1000, "课程不存在");
            boolean owned = r.i("buyType") == 2 ? a.courses.containsAll(ids(c)) : s.owns(a, c, null);
            if (r.i("buyType") == 2) c = bag(c);
            if (dbl(c, "price") > 0 && owned) throw new Fail(1000, "您已拥有该课程");
            return m("id", num(c, "id"), "buyType", r.i("buyType"), "name", str(c, "name"), "url", str(c, "coverPath"),
                    "price", dbl(c, "price"), "amountPayable", dbl(c, "price"));
        });
        s.on("myOrder/creatOrder", r -> {
            Account a = r.need();
            boolean pack = r.i("buyType") == 2;
            JsonObject c = s.need(pack ? "courseBags" : "courses", r.i("itemId"));
            List<Integer> items = pack ? ids(c) : Collections.singletonList(num(c, "id"));
            Order o = order(s, a, "COURSE", items, dbl(c, "price"), r.d("price"));
            if (pack) o.name = str(c, "courseName");
            return m("orderNo", o.tradeNo, "id", o.id, "price", o.cash);
        });
        s.on("myOrder/getOrderList", r -> { // OrderListInfo rows of the user's orders; isPay as the app reads it: 1 unpaid, 4 completed
            Account a = r.need();
            List<Object> list = new ArrayList<>();
            for (Order o : s.orders.values()) {
                if (o.owner != a) continue;
                JsonObject c = o.buyType.equals("COURSE") ? s.byId("courses", o.itemId) : null;
                list.add(m("id", o.id, "itemId", o.itemId, "tradeNo", o.tradeNo, "name", o.name, "url", c == null ? "" : str(c, "coverPath"),
                        "price", o.cash, "isPay", o.isPay == 2 ? 4 : 1));
            }
            return page(list, r.i("current"), r.i("size"));
        });
        s.on("myOrder/cancelAnOrder", r -> { // cancels an unpaid order, deletes a completed one from the list; what was bought stays
            Account a = r.need();
            Order o = s.orders.get(r.i("id"));
            if (o == null || o.owner != a) throw new Fail(404, "订单不存在");
            s.orders.remove(o.id);
            return o.isPay == 2 ? "订单已删除" : "订单已取消";
        });
    }

    static int writingId(StubServer s) { return num(s.data.getAsJsonObject("vip").getAsJsonObject("writing"), "id"); }

    static JsonObject vip(StubServer s, int id) {
        JsonObject v = s.data.getAsJsonObject("vip");
        if (num(v.getAsJsonObject("writing"), "id") == id) return v.getAsJsonObject("writing");
        for (String k : new String[]{"allList", "singleList"}) for (JsonObject o : list(v, k)) if (num(o, "id") == id) return o;
        throw new Fail(404, "VIP不存在: " + id);
    }

    static double vipPrice(StubServer s, int id) { return dbl(vip(s, id), "price"); }

    static String vipName(StubServer s, int id) { return str(vip(s, id), "vipName"); }

    static List<Integer> ids(JsonObject bag) {
        List<Integer> ids = new ArrayList<>();
        for (com.google.gson.JsonElement e : bag.getAsJsonArray("courses")) ids.add(e.getAsInt());
        return ids;
    }

    /** A course package in the shape of a course: its name and cover under the course's keys. */
    static JsonObject bag(JsonObject b) {
        JsonObject c = b.deepCopy();
        c.addProperty("name", str(b, "courseName"));
        c.addProperty("coverPath", str(b, "logo"));
        return c;
    }

    /** A new unpaid order: cash is what the user pays in money, the rest of the price is paid in points. */
    static Order order(StubServer s, Account a, String type, List<Integer> items, double price, double cash) {
        Order o = new Order();
        o.id = s.nextId++;
        o.tradeNo = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + o.id;
        o.owner = a;
        o.buyType = type;
        o.itemId = items.get(0);
        o.items.addAll(items);
        o.price = price;
        o.cash = Math.max(0, cash);
        o.points = (int) Math.ceil(Math.max(0, price - o.cash));
        o.name = type.equals("VIP") || type.equals("WRITING") ? vipName(s, items.get(0)) + (items.size() > 1 ? "等" + items.size() + "项" : "")
                : type.equals("SECTION") ? str(s.section(o.itemId), "name") : str(s.byId("courses", o.itemId), "name");
        o.createTime = now();
        s.orders.put(o.id, o);
        return o;
    }

    /** Completes an order with no cash to pay, else answers the pay parameters of the still unpaid order. */
    static Object pay(StubServer s, Account a, Order o, int platform) throws Exception {
        if (a.points < o.points) throw new Fail(400, "积分不足，当前积分" + a.points);
        o.platform = platform;
        Map<String, Object> out = m("tradeNo", o.tradeNo, "orderId", o.id, "price", o.cash, "points", o.points);
        if (o.cash <= 0) {
            if (o.points > 0) s.addPoints(a, -o.points, "购买" + o.name);
            o.isPay = 2;
            Set<Integer> to = o.buyType.equals("VIP") || o.buyType.equals("WRITING") ? a.vips : o.buyType.equals("SECTION") ? a.sections : a.courses;
            to.addAll(o.items);
            out.put("isPay", 2);
            return out;
        }
        JsonObject p = s.data.getAsJsonObject("pay");
        // The prepayid here is built locally from the trade number, whereas WeChat Pay issues a
        // prepayid only in answer to its own unified-order request. The orderInfo string built
        // below also carries no sign and no biz_content, unlike the signed order string that the
        // Alipay app SDK takes.
        String nonce = Long.toHexString(s.random.nextLong()), prepay = "wx" + o.tradeNo;
        long ts = System.currentTimeMillis() / 1000;
        String sign = md5("appid=" + str(p, "appid") + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=" + str(p, "partnerid")
                + "&prepayid=" + prepay + "&timestamp=" + ts + "&key=" + str(p, "key"));
        out.putAll(m("isPay", 1, "appid", str(p, "appid"), "partnerid", str(p, "partnerid"), "prepayid", prepay, "noncestr", nonce,
                "timestamp", ts, "packageX", "Sign=WXPay", "package", "Sign=WXPay", "sign", sign,
                "orderInfo", "app_id=" + str(p, "alipayAppId") + "&out_trade_no=" + o.tradeNo + "&total_amount=" + o.cash + "&subject=" + o.name));
        return out;
    }
}
