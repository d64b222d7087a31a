// Part of the server stand-in (a small replacement for the shop's server, for tests and the start command).
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.List;

/**
 * Routes of the area: after-sale requests ("after_sales" of the store). A request's status: 1 waiting for the
 * merchant, 2 return agreed (the buyer sends the goods back, the merchant confirms receipt), 3 refunded,
 * -1 refused. refund_type 1 is a refund only, 2 a return and refund. The list shows its own codes
 * (0 waiting, 1 waiting for receipt, 2 refunded, -1 refused), as the list's adapter reads them.
 */
public class AfterSaleRoutes {
    public static void register(Router r) {
        r.post("/api/v2/6111d05d7bf6c", AfterSaleRoutes::list);
        r.post("/api/v1/5ec4ea8cd41bd", AfterSaleRoutes::detail);
        r.post("/api/v2/6112190b76a57", req -> {
            JSONObject max = new JSONObject(true);
            // the app reads the key spelled this way
            max.put("refund_moeny", own(req).getString("payable_money"));
            return max;
        });
        r.post("/api/v2/6111de2a5f265", AfterSaleRoutes::modifyMoney);
        r.post("/api/v2/6111dc9a6cc9b", AfterSaleRoutes::refuse);
        r.post("/api/v2/6111db8c5411b", AfterSaleRoutes::agree);
        r.post("/api/v2/6111dceacbc80", AfterSaleRoutes::confirm);
    }

    static String title(int status) {
        switch (status) {
            case 1:
                return "待处理";
            case 2:
                return "待确认收货";
            case 3:
                return "退款成功";
            default:
                return "已拒绝";
        }
    }

    /** The request named by "id", if it belongs to the user's store. */
    private static JSONObject own(Req req) {
        JSONObject a = req.store.find("after_sales", "id", req.num("id", 0));
        if (a == null || !a.getString("store_id").equals(req.storeId())) {
            throw new Fail("售后申请不存在");
        }
        return a;
    }

    private static JSONObject ownWithStatus(Req req, int... allowed) {
        JSONObject a = own(req);
        for (int s : allowed) {
            if (a.getIntValue("status") == s) {
                return a;
            }
        }
        throw new Fail("该申请已处理");
    }

    // page, size, type ("" all, "1" waiting for the merchant, "2" handled), keyword (order number or goods name)
    private static Object list(Req req) {
        String type = req.str("type");
        if (!type.isEmpty() && !type.equals("1") && !type.equals("2")) {
            throw new Fail("类型错误");
        }
        String keyword = req.str("keyword");
        String store = req.storeId();
        List<JSONObject> found = req.store.filter("after_sales", a -> {
            int s = a.getIntValue("status");
            return a.getString("store_id").equals(store)
                    && (type.isEmpty() || (type.equals("1") == (s == 1 || s == 2)))
                    && (a.getString("order_sn").contains(keyword) || a.getString("goods_name").contains(keyword));
        });
        JSONObject page = req.page(Store.newestFirst(found));
        JSONArray rows = new JSONArray();
        for (Object o : (List<?>) page.get("data")) {
            JSONObject a = (JSONObject) o;
            int s = a.getIntValue("status");
            JSONObject row = new JSONObject(true);
            row.put("id", a.get("id"));
            row.put("status", s == 1 ? 0 : s == 2 ? 1 : s == 3 ? 2 : -1);
            row.put("status_title", title(s));
            for (String k : new String[]{"order_sn", "goods_thumb", "goods_name", "sku_name", "goods_money"}) {
                row.put(k, a.get(k));
            }
            row.put("goods_num", a.get("num"));
            rows.add(row);
        }
        page.put("data", rows);
        return page;
    }

    private static Object detail(Req req) {
        JSONObject d = new JSONObject(true);
        d.putAll(own(req));
        d.put("status_title", title(d.getIntValue("status")));
        return d;
    }

    // id, refund_money: a waiting request's amount, at most what the buyer paid for the goods
    private static Object modifyMoney(Req req) {
        JSONObject a = ownWithStatus(req, 1);
        BigDecimal money = MineRoutes.amount(req, "refund_money", "请输入正确的退款金额");
        if (money.compareTo(new BigDecimal(a.getString("payable_money"))) > 0) {
            throw new Fail("不能超过最大退款金额");
        }
        a.put("refund_money", money.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        return Router.ok("修改成功", null);
    }

    // id, refund_reject (may be empty): refuses a waiting request or one whose goods are on the way back
    private static Object refuse(Req req) {
        JSONObject a = ownWithStatus(req, 1, 2);
        a.put("status", -1);
        a.put("refund_reject", req.str("refund_reject"));
        return Router.ok("已拒绝", null);
    }

    // id and, for a return, the return address: a refund only is refunded now, a return waits for the goods
    private static Object agree(Req req) {
        JSONObject a = ownWithStatus(req, 1);
        if (a.getIntValue("refund_type") == 1) {
            a.put("status", 3);
            a.put("refund_time", Store.now());
            return Router.ok("已同意退款", null);
        }
        a.putAll(HomeRoutes.receiver(req, "receiver_"));
        a.put("receiver_remark", req.str("receiver_remark"));
        a.put("status", 2);
        return Router.ok("已同意退货，等待买家寄回", null);
    }

    // id, method (1: goods received, refund): ends a return whose goods came back
    private static Object confirm(Req req) {
        JSONObject a = ownWithStatus(req, 2);
        if (req.num("method", 0) != 1) {
            throw new Fail("处理方式错误");
        }
        a.put("status", 3);
        a.put("refund_time", Store.now());
        return Router.ok("已确认收货并退款", null);
    }
}
