// Part of the server stand-in (a small replacement for the shop's server, for tests and the start command).
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Routes of the area: goods, categories and comments. Goods with "deleted" true are gone. */
public class GoodsRoutes {
    public static void register(Router r) {
        r.post("/api/v2/611a47ae8dfb2", GoodsRoutes::categories);
        r.post("/api/v2/61136e99a1fac", GoodsRoutes::manageList);
        r.post("/api/v2/611370e416a8c", GoodsRoutes::operate);
        r.post("/api/v2/611b2117cff5e", GoodsRoutes::detail);
        r.post("/api/v2/6113770dc844d", GoodsRoutes::comments);
        r.post("/api/v2/6113991401fdb", GoodsRoutes::answer);
    }

    /** The goods of the user's shop, not deleted, matching the optional keyword and category. */
    static List<JSONObject> shopGoods(Req req, String storeId, String keyword, String cid) {
        return req.store.filter("goods", g -> storeId.equals(g.getString("store_id"))
                && !g.getBooleanValue("deleted")
                && (keyword.isEmpty() || g.getString("name").contains(keyword))
                && (cid.isEmpty() || cid.equals(g.getString("cid"))));
    }

    /** The goods of the user's shop with this id, or a failure. */
    static JSONObject ownGoods(Req req, String id) {
        JSONObject g = req.store.find("goods", "id", id);
        if (g == null || g.getBooleanValue("deleted") || !req.storeId().equals(g.getString("store_id"))) {
            throw new Fail("商品不存在");
        }
        return g;
    }

    // store_id -> [{id, name}] of that shop
    private static Object categories(Req req) {
        String storeId = req.str("store_id");
        JSONArray out = new JSONArray();
        for (JSONObject c : req.store.filter("goods_categories", c -> storeId.equals(c.getString("store_id")))) {
            JSONObject o = new JSONObject(true);
            o.put("id", c.get("id"));
            o.put("name", c.get("name"));
            out.add(o);
        }
        return out;
    }

    // page, keyword, cid, is_sale ("" / "on" / "off") -> a page of rows and the counts of each tab
    private static Object manageList(Req req) {
        List<JSONObject> all = shopGoods(req, req.storeId(), req.str("keyword"), req.str("cid"));
        String sale = req.str("is_sale");
        List<JSONObject> rows = new ArrayList<>();
        int on = 0;
        for (JSONObject g : all) {
            boolean onSale = g.getIntValue("is_sale") == 1;
            on += onSale ? 1 : 0;
            if (sale.isEmpty() || "on".equals(sale) == onSale) {
                JSONObject row = new JSONObject(true);
                for (String k : new String[]{"id", "is_sale", "name", "shop_price", "market_price", "sales_sum", "stock"}) {
                    row.put(k, g.get(k));
                }
                row.put("thumb", req.url(g.getString("thumb")));
                rows.add(row);
            }
        }
        JSONObject reply = req.page(rows);
        JSONObject counts = new JSONObject(true);
        counts.put("all", all.size());
        counts.put("on", on);
        counts.put("off", all.size() - on);
        reply.put("counts", counts);
        return reply;
    }

    // id ("3" or "3,8"), option delete / on / off
    private static Object operate(Req req) {
        String option = req.str("option");
        List<String> msgs = Arrays.asList("删除成功", "上架成功", "下架成功");
        int which = Arrays.asList("delete", "on", "off").indexOf(option);
        if (which < 0) {
            throw new Fail("操作方式错误");
        }
        List<JSONObject> goods = new ArrayList<>();
        for (String id : req.need("id", "请选择商品").split(",")) {
            goods.add(ownGoods(req, id.trim()));
        }
        for (JSONObject g : goods) {
            if (which == 0) {
                g.put("deleted", true);
            } else {
                g.put("is_sale", which == 1 ? 1 : 0);
            }
        }
        return Router.ok(msgs.get(which), null);
    }

    // goods_id -> the goods with its shop's coupons, its spec, and its first two comments
    private static Object detail(Req req) {
        JSONObject g = ownGoods(req, req.str("goods_id"));
        JSONObject d = new JSONObject(true);
        d.putAll(g);
        d.put("thumb", req.url(g.getString("thumb")));
        d.put("video", req.url(g.getString("video")));
        JSONArray images = new JSONArray();
        if (g.getJSONArray("images") != null) {
            for (Object p : g.getJSONArray("images")) {
                images.add(req.url((String) p));
            }
        }
        d.put("images", images);
        JSONArray coupons = new JSONArray();
        // the shop's coupons that are live (status "1"), and the platform's
        for (JSONObject c : req.store.filter("coupons", c -> "1".equals(c.getString("status"))
                && (c.getIntValue("store_id") == 0 || req.storeId().equals(c.getString("store_id"))))) {
            JSONObject o = new JSONObject(true);
            o.put("store_id", c.getIntValue("store_id"));
            o.put("money", c.get("money"));
            o.put("name", c.getString("name") != null ? c.getString("name")
                    : "满" + c.getString("min_order_money") + "减" + c.getString("money"));
            o.put("end_time", c.get("end_time"));
            coupons.add(o);
        }
        d.put("coupon_list", coupons);
        List<JSONObject> comments = goodsComments(req, g.getString("id"), "");
        d.put("comment_total", comments.size());
        d.put("comment", comments.subList(0, Math.min(2, comments.size())));
        return d;
    }

    /** The comments of a goods (and/or an order), newest first, with the goods' name and picture. */
    private static List<JSONObject> goodsComments(Req req, String goodsId, String orderSn) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : req.store.filter("comments", c -> (goodsId.isEmpty() || goodsId.equals(c.getString("goods_id")))
                && (orderSn.isEmpty() || orderSn.equals(c.getString("order_sn"))))) {
            JSONObject g = req.store.find("goods", "id", c.getString("goods_id"));
            if (g == null || !req.storeId().equals(g.getString("store_id"))) {
                continue;
            }
            JSONObject o = new JSONObject(true);
            o.putAll(c);
            o.put("goods_name", g.get("name"));
            o.put("goods_thumb", req.url(g.getString("thumb")));
            out.add(0, o);
        }
        return out;
    }

    // page, goods_id (when > 0), order_sn -> a page of comments
    private static Object comments(Req req) {
        return req.page(goodsComments(req, req.str("goods_id"), req.str("order_sn")));
    }

    // id, replay -> the comment gets the shop's reply, once
    private static Object answer(Req req) {
        String replay = req.need("replay", "请输入回复内容");
        JSONObject c = req.store.find("comments", "id", req.str("id"));
        if (c == null || goodsComments(req, c.getString("goods_id"), "").isEmpty()) {
            throw new Fail("评价不存在");
        }
        if (c.getString("replay_time") != null && !c.getString("replay_time").isEmpty()) {
            throw new Fail("该评价已回复");
        }
        c.put("replay", replay);
        c.put("replay_time", Store.now());
        return Router.ok("回复成功", null);
    }
}
