// Part of the server stand-in (a small replacement for the shop's server, for tests and the start command).
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.List;

/** Routes of the area: profile, shop, live times and coupons (the profile itself is in AccountRoutes). */
public class MineRoutes {
    public static void register(Router r) {
        r.post("/api/v2/6114bc1db4778", MineRoutes::shopInfo);
        r.post("/api/v2/6114be1ca7a5f", MineRoutes::modifyShopInfo);
        r.post("/api/v2/6113f1658e0fc", MineRoutes::couponList);
        r.post("/api/v2/6113f5eef221b", MineRoutes::setCoupon);
        r.post("/api/v2/6113f2dca03cf", MineRoutes::uploadCoupon);
    }

    /** The logged-in user's shop, or a failure when the user has none. */
    static JSONObject shopOf(Req req) {
        JSONObject shop = req.store.find("shops", "store_id", req.storeId());
        if (shop == null) {
            throw new Fail("您还不是商家");
        }
        return shop;
    }

    // -> the shop (ShopInfo); the withdraw agreement as a full URL of this server
    private static Object shopInfo(Req req) {
        JSONObject data = new JSONObject(true);
        data.putAll(shopOf(req));
        String url = data.getString("withdraw_url");
        if (url != null) {
            data.put("withdraw_url", req.url(url));
        }
        return data;
    }

    // store_logo (an upload id), or live_time ("HH:mm" comma-joined, at most two; -1 clears) and
    // live_desc (-1 clears)
    private static Object modifyShopInfo(Req req) {
        JSONObject shop = shopOf(req);
        if (req.form.containsKey("store_logo")) {
            JSONObject up = req.store.find("uploads", "id", req.need("store_logo", "请上传店铺头像"));
            if (up == null) {
                throw new Fail("图片不存在");
            }
            shop.put("store_logo", up.getString("path"));
        }
        if (req.form.containsKey("live_time")) {
            String times = req.str("live_time");
            if ("-1".equals(times)) {
                times = "";
            } else {
                String[] parts = times.split(",");
                if (parts.length > 2) {
                    throw new Fail("最多设置两个时间");
                }
                for (String t : parts) {
                    if (!t.matches("([01]\\d|2[0-3]):[0-5]\\d")) {
                        throw new Fail("直播时间格式错误");
                    }
                }
            }
            shop.put("live_time", times);
        }
        if (req.form.containsKey("live_desc")) {
            String desc = req.str("live_desc");
            shop.put("live_desc", "-1".equals(desc) ? "" : desc);
        }
        return Router.ok("修改成功", null);
    }

    private static JSONObject couponOf(Req req, JSONObject shop) {
        JSONObject coupon = req.store.find("coupons", "id", req.need("id", "请选择优惠券"));
        if (coupon == null || !shop.getString("store_id").equals(coupon.getString("store_id"))) {
            throw new Fail("优惠券不存在");
        }
        return coupon;
    }

    // page, status ("1" live, "0" taken down) -> a page of the shop's coupons, newest first
    private static Object couponList(Req req) {
        String storeId = shopOf(req).getString("store_id");
        String status = req.need("status", "缺少状态");
        List<JSONObject> list = req.store.filter("coupons",
                c -> storeId.equals(c.getString("store_id")) && status.equals(c.getString("status")));
        return req.page(Store.newestFirst(list));
    }

    // id, option: "off" takes a live coupon down, "delete" removes a taken-down one
    private static Object setCoupon(Req req) {
        JSONObject coupon = couponOf(req, shopOf(req));
        String option = req.str("option");
        if ("off".equals(option)) {
            if (!"1".equals(coupon.getString("status"))) {
                throw new Fail("优惠券已下架");
            }
            coupon.put("status", "0");
            return Router.ok("下架成功", null);
        }
        if ("delete".equals(option)) {
            if ("1".equals(coupon.getString("status"))) {
                throw new Fail("请先下架优惠券");
            }
            req.store.list("coupons").remove(coupon);
            return Router.ok("删除成功", null);
        }
        throw new Fail("操作类型错误");
    }

    // name, start_time, end_time, money, min_order_money, last_stock (10..1000), ... -> the coupon
    private static Object uploadCoupon(Req req) {
        JSONObject shop = shopOf(req);
        BigDecimal money = amount(req, "money", "请输入满减金额");
        BigDecimal min = amount(req, "min_order_money", "请输入最低使用金额");
        if (money.compareTo(min) > 0) {
            throw new Fail("满减金额不能大于最低使用金额");
        }
        int stock = req.num("last_stock", 0);
        if (stock < 10 || stock > 1000) {
            throw new Fail("发行量最低10张起步，上限1000张");
        }
        LocalDate start = date(req, "start_time");
        LocalDate end = date(req, "end_time");
        if (start.isAfter(end)) {
            throw new Fail("结束时间不能小于开始时间");
        }
        JSONObject coupon = new JSONObject(true);
        coupon.put("store_id", shop.getString("store_id"));
        coupon.put("name", req.str("name").isEmpty() ? "满" + min.toPlainString() + "减" + money.toPlainString() : req.str("name"));
        coupon.put("money", money.toPlainString());
        coupon.put("min_order_money", min.toPlainString());
        coupon.put("stock", stock);
        coupon.put("last_stock", stock);
        coupon.put("start_time", start.toString());
        coupon.put("end_time", end.toString());
        coupon.put("content", req.str("content"));
        coupon.put("status", "1");
        coupon.put("create_time", Store.now());
        req.store.add("coupons", coupon);
        return Router.ok("发布成功", coupon);
    }

    static BigDecimal amount(Req req, String key, String msg) {
        try {
            BigDecimal v = new BigDecimal(req.need(key, msg));
            if (v.signum() <= 0) {
                throw new Fail(msg);
            }
            return v;
        } catch (NumberFormatException e) {
            throw new Fail(msg);
        }
    }

    private static LocalDate date(Req req, String key) {
        try {
            return LocalDate.parse(req.need(key, "请选择时间"));
        } catch (DateTimeParseException e) {
            throw new Fail("时间格式错误");
        }
    }
}
