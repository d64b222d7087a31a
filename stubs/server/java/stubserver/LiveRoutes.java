// Part of the server stand-in (a small replacement for the shop's server, for tests and the start command).
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

/**
 * Routes of the area: live broadcasts. A live's status is 0 made, 1 on air, 2 ended; its "mutes" are
 * the viewers its anchor muted ({user_id, second}).
 */
public class LiveRoutes {
    public static void register(Router r) {
        r.post("/api/v2/60f150ed26ae1", LiveRoutes::storeProducts);
        r.post("/api/v2/5fc9faf641df6", LiveRoutes::create);
        r.post("/api/v2/5fcb42cc620b6", LiveRoutes::liveGoods);
        r.post("/api/v2/5fc9fd907ae13", LiveRoutes::changeStatus);
        r.post("/api/v2/6088d9e3d6d0d", LiveRoutes::adminType);
        r.post("/api/v2/611c7b1a4a7db", LiveRoutes::shutUp);
    }

    /** A goods as a row of the live goods lists. */
    private static JSONObject row(Req req, JSONObject g) {
        JSONObject o = new JSONObject(true);
        o.put("id", g.getString("id"));
        o.put("goods_id", g.getString("id"));
        o.put("name", g.get("name"));
        o.put("thumb", req.url(g.getString("thumb")));
        o.put("shop_price", g.get("shop_price"));
        o.put("stock", g.get("stock"));
        return o;
    }

    // page, user_id (the shop's id; the user's own shop when empty), status ("1" on sale, "0" off,
    // "" all), keyword, cid, order_bay ("price" / "sales", else by id), order_way ("desc" or up)
    private static Object storeProducts(Req req) {
        String shop = req.str("user_id").isEmpty() ? req.storeId() : req.str("user_id");
        String status = req.str("status");
        List<JSONObject> goods = GoodsRoutes.shopGoods(req, shop, req.str("keyword"), req.str("cid"));
        goods.removeIf(g -> !status.isEmpty() && !status.equals(g.getString("is_sale")));
        String by = "price".equals(req.str("order_bay")) ? "shop_price" : "sales".equals(req.str("order_bay")) ? "sales_sum" : "id";
        Comparator<JSONObject> order = Comparator.comparingDouble(g -> g.getDoubleValue(by));
        goods.sort("desc".equals(req.str("order_way")) ? order.reversed() : order);
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject g : goods) {
            rows.add(row(req, g));
        }
        return req.page(rows);
    }

    // title, thumb (an upload id), intro, goods_id ("5,9": goods of the user's shop on sale) -> the live
    private static Object create(Req req) {
        String title = req.need("title", "请输入直播间名称");
        JSONArray goodsIds = new JSONArray();
        for (String id : req.str("goods_id").split(",")) {
            if (!id.trim().isEmpty()) {
                JSONObject g = GoodsRoutes.ownGoods(req, id.trim());
                if (g.getIntValue("is_sale") != 1) {
                    throw new Fail("商品" + g.getString("name") + "未上架");
                }
                goodsIds.add(g.getString("id"));
            }
        }
        JSONObject live = new JSONObject(true);
        live.put("id", req.store.nextId("lives"));
        String stream = "live_" + live.getString("id") + "_" + UUID.randomUUID().toString().substring(0, 8);
        live.put("stream", stream);
        live.put("title", title);
        live.put("thumb", req.str("thumb"));
        live.put("intro", req.str("intro"));
        live.put("anchor_id", req.user.getString("id"));
        live.put("store_id", req.storeId());
        live.put("goods_ids", goodsIds);
        live.put("status", 0);
        live.put("push_url", req.baseUrl.replaceFirst("^http", "rtmp") + "/live/" + stream);
        live.put("mutes", new JSONArray());
        req.store.add("lives", live);
        return live;
    }

    /** The latest live of the logged-in anchor, or a failure. */
    private static JSONObject ownLive(Req req) {
        List<JSONObject> mine = req.store.filter("lives", l -> req.user.getString("id").equals(l.getString("anchor_id")));
        if (mine.isEmpty()) {
            throw new Fail("直播不存在");
        }
        return mine.get(mine.size() - 1);
    }

    // stream, page -> a page of the live's goods
    private static Object liveGoods(Req req) {
        JSONObject live = req.store.find("lives", "stream", req.need("stream", "直播不存在"));
        if (live == null) {
            throw new Fail("直播不存在");
        }
        List<JSONObject> rows = new ArrayList<>();
        for (Object id : live.getJSONArray("goods_ids")) {
            JSONObject g = req.store.find("goods", "id", id);
            if (g != null && !g.getBooleanValue("deleted")) {
                rows.add(row(req, g));
            }
        }
        return req.page(rows);
    }

    // status -> the anchor's latest live gets it
    private static Object changeStatus(Req req) {
        int status = req.num("status", -1);
        if (status < 0 || status > 2) {
            throw new Fail("状态错误");
        }
        ownLive(req).put("status", status);
        return Router.ok("修改成功", null);
    }

    // anchor_id, to_user_id -> {status: 1} when the logged-in user is that anchor and the other
    // user someone else, else {status: 0}
    private static Object adminType(Req req) {
        String to = req.str("to_user_id");
        boolean may = req.user.getString("id").equals(req.str("anchor_id")) && !to.isEmpty() && !to.equals(req.str("anchor_id"));
        JSONObject o = new JSONObject(true);
        o.put("status", may ? 1 : 0);
        return o;
    }

    // anchor_id, user_id, second (negative: the whole live) -> the viewer is muted in the anchor's live
    private static Object shutUp(Req req) {
        if (!req.user.getString("id").equals(req.str("anchor_id"))) {
            throw new Fail("无权操作");
        }
        String userId = req.need("user_id", "请选择用户");
        JSONArray mutes = ownLive(req).getJSONArray("mutes");
        mutes.removeIf(m -> userId.equals(((JSONObject) m).getString("user_id")));
        JSONObject mute = new JSONObject(true);
        mute.put("user_id", userId);
        mute.put("second", req.num("second", 0));
        mutes.add(mute);
        return Router.ok("禁言成功", null);
    }
}
