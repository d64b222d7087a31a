// Part of the server stand-in (a small replacement for the shop's server, for tests and the start command).
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Routes of the area: the home figures, the store's orders ("orders", their goods in "order_goods") and
 * their logistics ("logistics_companies", "logistics_traces"). An order's status: 0 unpaid, 1 paid and
 * waiting to ship, 2 shipped, 3 received (waiting for the buyer's comment), 4 completed, -1 cancelled,
 * -2 closed. Statuses 1 to 4 count as paid.
 */
public class HomeRoutes {
    public static void register(Router r) {
        r.post("/api/v2/6114bedd04b64", HomeRoutes::figures);
        r.post("/api/v2/611123c07794e", HomeRoutes::list);
        r.post("/api/v2/611123f5613cf", req -> view(req, own(req)));
        r.post("/api/v2/611131d186413", HomeRoutes::modifyPrice);
        r.post("/api/v2/6111d0110b011", HomeRoutes::cancel);
        r.post("/api/v2/611135484bc64", HomeRoutes::modifyAddress);
        r.post("/api/v2/6111365498c8c", HomeRoutes::ship);
        r.post("/api/v1/5dd890cc4f3c6", HomeRoutes::traces);
        r.post("/api/v1/610fca650d4f4", req -> req.page(req.store.filter("logistics_companies",
                c -> c.getString("name").contains(req.str("keyword")))));
    }

    private static BigDecimal money(JSONObject o, String key) {
        String v = o.getString(key);
        return v == null || v.isEmpty() ? BigDecimal.ZERO : new BigDecimal(v);
    }

    private static String text(BigDecimal v) {
        return v.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    private static List<JSONObject> storeOrders(Req req) {
        String store = req.storeId();
        return req.store.filter("orders", o -> o.getString("store_id").equals(store));
    }

    /** The order named by "order_sn", if it belongs to the user's store. */
    private static JSONObject own(Req req) {
        String sn = req.need("order_sn", "订单号不能为空");
        for (JSONObject o : storeOrders(req)) {
            if (o.getString("order_sn").equals(sn)) {
                return o;
            }
        }
        throw new Fail("订单不存在");
    }

    private static JSONObject ownWithStatus(Req req, String msg, String... allowed) {
        JSONObject o = own(req);
        for (String s : allowed) {
            if (s.equals(o.getString("status"))) {
                return o;
            }
        }
        throw new Fail(msg);
    }

    private static boolean paid(JSONObject o) {
        int s = o.getIntValue("status");
        return s >= 1 && s <= 4;
    }

    // -> the shop's name and its paid orders' count, amount and income, today (by pay time) and all-time
    private static Object figures(Req req) {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        int count = 0, todayCount = 0;
        BigDecimal amount = BigDecimal.ZERO, income = BigDecimal.ZERO, todayAmount = BigDecimal.ZERO, todayIncome = BigDecimal.ZERO;
        for (JSONObject o : storeOrders(req)) {
            if (!paid(o)) {
                continue;
            }
            count++;
            amount = amount.add(money(o, "payable_money"));
            income = income.add(money(o, "settle_money"));
            if (o.getString("pay_time").startsWith(today)) {
                todayCount++;
                todayAmount = todayAmount.add(money(o, "payable_money"));
                todayIncome = todayIncome.add(money(o, "settle_money"));
            }
        }
        JSONObject shop = req.store.find("shops", "store_id", req.storeId());
        JSONObject d = new JSONObject(true);
        d.put("store_name", shop == null ? "" : shop.getString("store_name"));
        d.put("today_order", todayCount);
        d.put("today_order_money", text(todayAmount));
        d.put("today_money", text(todayIncome));
        d.put("order", count);
        d.put("order_money", text(amount));
        d.put("money", text(income));
        d.put("store_id", req.user.get("store_id"));
        return d;
    }

    /** The order as the list row and the detail read it. */
    private static JSONObject view(Req req, JSONObject o) {
        JSONObject d = new JSONObject(true);
        for (String k : new String[]{"order_sn", "status", "order_money", "coupon_money", "virtual_money", "payable_money",
                "edit_money", "pay_type", "create_time", "pay_time", "update_time", "cancel_time"}) {
            d.put(k, o.get(k));
        }
        JSONObject info = new JSONObject(true);
        for (String k : new String[]{"receiver_name", "receiver_mobile", "province", "city", "district", "receiver_address",
                "express_price", "remark"}) {
            info.put(k, o.get(k));
        }
        d.put("order_info", info);
        d.put("order_goods_list", req.store.filter("order_goods", g -> g.getString("order_sn").equals(o.getString("order_sn"))));
        return d;
    }

    // page, size, type ("" every status, else the status), keywords (order number, receiver, phone or goods name)
    private static Object list(Req req) {
        String type = req.str("type");
        String kw = req.str("keywords");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject o : storeOrders(req)) {
            JSONObject v = view(req, o);
            boolean match = kw.isEmpty() || o.getString("order_sn").contains(kw) || o.getString("receiver_name").contains(kw)
                    || o.getString("receiver_mobile").contains(kw)
                    || v.getJSONArray("order_goods_list").stream().anyMatch(g -> ((JSONObject) g).getString("goods_name").contains(kw));
            if ((type.isEmpty() || type.equals(o.getString("status"))) && match) {
                rows.add(v);
            }
        }
        // newest first
        Collections.reverse(rows);
        return req.page(rows);
    }

    // order_sn, money (the new payable amount), remark: only an unpaid order
    private static Object modifyPrice(Req req) {
        String text = req.need("money", "请输入价格");
        BigDecimal price;
        try {
            price = new BigDecimal(text);
        } catch (NumberFormatException e) {
            throw new Fail("请输入正确的价格");
        }
        if (price.signum() < 0) {
            throw new Fail("请输入正确的价格");
        }
        JSONObject o = ownWithStatus(req, "只有待付款的订单可以修改价格", "0");
        // edit_money: how far the payable amount now is from what the goods, discounts and freight make
        BigDecimal original = money(o, "order_money").subtract(money(o, "coupon_money")).subtract(money(o, "virtual_money"))
                .add(money(o, "express_price"));
        o.put("payable_money", text(price));
        o.put("edit_money", text(price.subtract(original)));
        o.put("edit_remark", req.str("remark"));
        o.put("update_time", Store.now());
        return Router.ok("价格修改成功", null);
    }

    // order_sn: only an unpaid order
    private static Object cancel(Req req) {
        JSONObject o = ownWithStatus(req, "该订单不能取消", "0");
        o.put("status", "-1");
        o.put("cancel_time", String.valueOf(System.currentTimeMillis() / 1000));
        o.put("update_time", Store.now());
        return Router.ok("订单已取消", null);
    }

    // order_sn, receiver_name, receiver_mobile, province, city, district, receiver_address: before shipping
    private static Object modifyAddress(Req req) {
        JSONObject address = receiver(req, "");
        JSONObject o = ownWithStatus(req, "订单已发货，不能修改地址", "0", "1");
        o.putAll(address);
        o.put("update_time", Store.now());
        return Router.ok("地址修改成功", null);
    }

    /** The checked receiver fields: receiver_name, receiver_mobile, (prefix)province/city/district, receiver_address. */
    static JSONObject receiver(Req req, String prefix) {
        JSONObject r = new JSONObject(true);
        r.put("receiver_name", req.need("receiver_name", "请输入收货人姓名"));
        String mobile = req.need("receiver_mobile", "请输入联系方式");
        if (!mobile.matches("1\\d{10}")) {
            throw new Fail("请输入正确的联系方式");
        }
        r.put("receiver_mobile", mobile);
        for (String k : new String[]{prefix + "province", prefix + "city", prefix + "district"}) {
            r.put(k, req.need(k, "请选择区域"));
        }
        r.put("receiver_address", req.need("receiver_address", "请输入详细地址"));
        return r;
    }

    // order_sn, express_no, express_company (a company id), memo: ships a paid order
    private static Object ship(Req req) {
        String no = req.need("express_no", "请输入物流单号");
        JSONObject company = req.store.find("logistics_companies", "id", req.num("express_company", 0));
        if (company == null) {
            throw new Fail("请选择物流公司");
        }
        JSONObject o = ownWithStatus(req, "该订单不是待发货状态", "1");
        o.put("status", "2");
        o.put("express_company", company.get("id"));
        o.put("express_no", no);
        o.put("memo", req.str("memo"));
        o.put("update_time", Store.now());
        JSONObject trace = new JSONObject(true);
        trace.put("order_sn", o.getString("order_sn"));
        trace.put("acceptStation", "商家已发货，" + company.getString("name") + " 运单号 " + no);
        trace.put("acceptTime", Store.now());
        req.store.list("logistics_traces").add(trace);
        return Router.ok("发货成功", null);
    }

    // order_sn -> {"traces": [...]}, newest first
    private static Object traces(Req req) {
        JSONObject o = own(req);
        if (o.getString("express_no") == null || o.getString("express_no").isEmpty()) {
            throw new Fail("该订单暂无物流信息");
        }
        List<JSONObject> list = req.store.filter("logistics_traces", t -> t.getString("order_sn").equals(o.getString("order_sn")));
        Collections.reverse(list);
        JSONObject d = new JSONObject(true);
        d.put("traces", list);
        return d;
    }
}
