// Part of the server stand-in (a small replacement for the shop's server, for tests and the start command).
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

/**
 * Routes of the area: wallet, logs, settlements, bound accounts, the pay password check and withdrawals.
 * The money is the shop's: store_avaliable_money (withdrawable) and total_settle_money (pending settlement).
 */
public class WalletRoutes {
    public static void register(Router r) {
        r.post("/api/v1/5cc45274d6be9", WalletRoutes::wallet);
        r.post("/api/v2/5f992bad1e5e7", WalletRoutes::bindAccount);
        r.post("/api/v2/61161f7a3bb4f", WalletRoutes::boundAccount);
        r.post("/api/v1/5e489e502aa4e", WalletRoutes::isPayPasswordSet);
        r.post("/api/v1/613c7e8706ae8", WalletRoutes::checkPayPassword);
        r.post("/api/v2/6119cc505b9c8", WalletRoutes::withdraw);
        r.post("/api/v2/6119cfeea4d2c", req -> req.page(newestFirst(req, "withdrawals", o -> true)));
        r.post("/api/v2/6119cd9d3bd52", WalletRoutes::moneyLog);
        r.post("/api/v2/6119e1902d682", WalletRoutes::settleOrders);
    }

    /** The shop's items of list key that match, newest (last added) first. */
    private static List<JSONObject> newestFirst(Req req, String key, Predicate<JSONObject> p) {
        List<JSONObject> rows = new ArrayList<>(req.store.filter(key,
                o -> req.storeId().equals(o.getString("store_id")) && p.test(o)));
        Collections.reverse(rows);
        return rows;
    }

    private static BigDecimal money(String s) {
        try {
            return new BigDecimal(s.trim());
        } catch (RuntimeException e) {
            return null;
        }
    }

    // -> {money, avaliable_money, settle_money, freeze_money}
    private static Object wallet(Req req) {
        JSONObject shop = MineRoutes.shopOf(req);
        BigDecimal avaliable = money(shop.getString("store_avaliable_money"));
        BigDecimal settle = money(shop.getString("total_settle_money"));
        JSONObject data = new JSONObject(true);
        data.put("money", avaliable.add(settle).setScale(2).toPlainString());
        data.put("avaliable_money", shop.getString("store_avaliable_money"));
        data.put("settle_money", shop.getString("total_settle_money"));
        data.put("freeze_money", shop.getString("store_freeze_money"));
        return data;
    }

    private static String accountType(Req req) {
        String type = req.str("account_type");
        if (!"1".equals(type) && !"2".equals(type)) {
            throw new Fail("请选择账户类型");
        }
        return type;
    }

    private static JSONObject bound(Req req, String type) {
        List<JSONObject> found = req.store.filter("bound_accounts",
                o -> req.storeId().equals(o.getString("store_id")) && type.equals(o.getString("account_type")));
        return found.isEmpty() ? null : found.get(0);
    }

    // account_type (1 WeChat, 2 Alipay), true_name, qrcode (an upload id or a URL); binds or rebinds
    private static Object bindAccount(Req req) {
        String type = accountType(req);
        String name = req.need("true_name", "请输入真实姓名");
        String qrcode = req.need("qrcode", "请上传收款二维码");
        JSONObject up = req.store.find("uploads", "id", qrcode);
        JSONObject account = bound(req, type);
        if (account == null) {
            account = new JSONObject(true);
            account.put("store_id", req.storeId());
            account.put("account_type", type);
            account.put("status", "1");
            req.store.add("bound_accounts", account);
        }
        account.put("true_name", name);
        account.put("qrcode", up != null ? up.getString("path") : qrcode);
        return Router.ok("绑定成功", null);
    }

    // account_type -> {account_type, true_name, qrcode, status ("0" disabled)}
    private static Object boundAccount(Req req) {
        JSONObject account = bound(req, accountType(req));
        if (account == null) {
            throw new Fail("您还没有绑定提现账户");
        }
        JSONObject data = new JSONObject(true);
        for (String k : new String[]{"account_type", "true_name", "qrcode", "status"}) {
            data.put(k, account.getString(k));
        }
        data.put("qrcode", req.url(account.getString("qrcode")));
        return data;
    }

    private static String payPassword(Req req) {
        String pwd = req.user.getString("pay_password");
        if (pwd == null || pwd.isEmpty()) {
            throw new Fail("未设置支付密码");
        }
        return pwd;
    }

    private static Object isPayPasswordSet(Req req) {
        payPassword(req);
        return Router.ok("已设置支付密码", null);
    }

    private static Object checkPayPassword(Req req) {
        if (!payPassword(req).equals(req.need("password", "请输入支付密码"))) {
            throw new Fail("支付密码错误");
        }
        return Router.ok("验证成功", null);
    }

    // type (account type), money -> takes money from the withdrawable balance; logged in withdrawals and wallet_logs
    private static Object withdraw(Req req) {
        String type = req.str("type");
        BigDecimal amount = money(req.str("money"));
        if (amount == null || amount.signum() <= 0) {
            throw new Fail("请输入正确的提现金额");
        }
        JSONObject account = "1".equals(type) || "2".equals(type) ? bound(req, type) : null;
        if (account == null) {
            throw new Fail("您还没有绑定提现账户");
        }
        if ("0".equals(account.getString("status"))) {
            throw new Fail("账户已被禁用");
        }
        JSONObject shop = MineRoutes.shopOf(req);
        BigDecimal avaliable = money(shop.getString("store_avaliable_money"));
        if (amount.compareTo(avaliable) > 0) {
            throw new Fail("超过可提现额度");
        }
        String fee = amount.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        shop.put("store_avaliable_money", avaliable.subtract(amount).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        String time = Store.now();
        JSONObject item = new JSONObject(true);
        item.put("id", req.store.nextId("withdrawals"));
        item.put("store_id", req.storeId());
        item.put("order_no", "TX" + System.currentTimeMillis() + item.getInteger("id"));
        item.put("cash_fee", fee);
        item.put("cash_status", "0");
        item.put("check_reason", "1".equals(type) ? "提现到微信" : "提现到支付宝");
        item.put("cash_time", time);
        item.put("create_time", time);
        req.store.add("withdrawals", item);
        JSONObject log = new JSONObject(true);
        log.put("store_id", req.storeId());
        log.put("order_sn", item.getString("order_no"));
        log.put("change_money", "-" + fee);
        log.put("remark", "提现");
        log.put("create_time", time);
        req.store.add("wallet_logs", log);
        return Router.ok("提现申请已提交", null);
    }

    // page, type (0 all, 1 income, 2 expense)
    private static Object moneyLog(Req req) {
        int type = req.num("type", 0);
        return req.page(newestFirst(req, "wallet_logs", o -> {
            boolean out = o.getString("change_money").startsWith("-");
            return type == 0 || (type == 1 && !out) || (type == 2 && out);
        }));
    }

    // page, type (1 pending, 2 settled)
    private static Object settleOrders(Req req) {
        String status = req.num("type", 1) == 2 ? "1" : "0";
        return req.page(newestFirst(req, "settlements", o -> status.equals(o.getString("status"))));
    }
}
