// Part of the server stand-in (a small replacement for the shop's server, for tests and the start command).
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Routes of the area: settings (version, customer service, cancellation, pay password) and feedback. */
public class SettingRoutes {
    /** SMS code type of the pay password (ModifyPasswordActivity); 2 is the login password's. */
    static final String PAY_CODE_TYPE = "3";

    public static void register(Router r) {
        r.post("/api/v1/5d67b2acdd34d", SettingRoutes::version);
        r.post("/api/v2/5fdaaea1f1c36", SettingRoutes::contact);
        r.post("/api/v1/60fa21d76a8f1", SettingRoutes::applyCancellation);
        r.post("/api/v1/60fa2181a3e84", SettingRoutes::cancellationStatus);
        r.post("/api/v1/5e489d8a20ed4", SettingRoutes::setPayPassword);
        r.post("/api/v1/5d63ba953ee01", req -> req.store.list("feedback_types"));
        r.post("/api/v1/5cc3f28296cf0", SettingRoutes::feedback);
        r.post("/api/v1/5cb97ad30ea88", SettingRoutes::feedbackList);
    }

    // app_ident -> that app's latest version {version, version_name, force, is_update_apk, app_readme}
    private static Object version(Req req) {
        JSONObject v = req.store.obj("version").getJSONObject(req.need("app_ident", "缺少应用标识"));
        if (v == null) {
            throw new Fail("未知的应用");
        }
        JSONObject data = new JSONObject(true);
        data.putAll(v);
        data.put("is_update_apk", req.url(v.getString("is_update_apk")));
        return data;
    }

    // store_id (+ sku_id, order_sn, goods_id) -> {store_name, chat_url}: the platform's service desk or a shop
    private static Object contact(Req req) {
        String storeId = req.need("store_id", "缺少店铺");
        JSONObject desk = req.store.find("contacts", "store_id", storeId);
        if (desk == null) {
            desk = req.store.find("shops", "store_id", storeId);
        }
        if (desk == null) {
            throw new Fail("店铺不存在");
        }
        JSONObject data = new JSONObject(true);
        data.put("store_name", desk.getString("store_name"));
        data.put("chat_url", req.baseUrl + "/web/chat?store_id=" + storeId + "&order_sn=" + req.str("order_sn")
                + "&goods_id=" + req.str("goods_id"));
        return data;
    }

    private static JSONObject lastCancellation(Req req) {
        List<JSONObject> mine = req.store.filter("cancellations", o -> req.user.getString("id").equals(o.getString("user_id")));
        return mine.isEmpty() ? null : mine.get(mine.size() - 1);
    }

    // -> {status}: "0" none, "1" under review, "2" cancelled, "3" refused
    private static Object cancellationStatus(Req req) {
        JSONObject last = lastCancellation(req);
        JSONObject data = new JSONObject(true);
        data.put("status", last == null ? "0" : last.getString("status"));
        return data;
    }

    private static Object applyCancellation(Req req) {
        JSONObject last = lastCancellation(req);
        if (last != null && ("1".equals(last.getString("status")) || "2".equals(last.getString("status")))) {
            throw new Fail("1".equals(last.getString("status")) ? "注销申请审核中" : "账号已注销");
        }
        JSONObject item = new JSONObject(true);
        item.put("user_id", req.user.getString("id"));
        item.put("status", "1");
        item.put("create_time", Store.now());
        req.store.add("cancellations", item);
        return Router.ok("注销申请已提交", null);
    }

    // code, mobile (the logged-in account's), type (the code's), password (6 digits)
    private static Object setPayPassword(Req req) {
        String mobile = req.need("mobile", "请输入手机号");
        String code = req.need("code", "请输入验证码");
        String password = req.need("password", "请输入支付密码");
        if (!mobile.equals(req.user.getString("mobile"))) {
            throw new Fail("手机号与当前账号不符");
        }
        if (!password.matches("\\d{6}")) {
            throw new Fail("支付密码为6位数字");
        }
        String type = req.str("type");
        boolean known = AccountRoutes.takeCode(req, mobile, type, code);
        if (!PAY_CODE_TYPE.equals(type) || !known) {
            throw new Fail("验证码错误");
        }
        req.user.put("pay_password", password);
        return Router.ok("支付密码设置成功", null);
    }

    // type ("Parent-Child" of feedback_types), body, thumb (upload ids, comma-separated), contact, method
    private static Object feedback(Req req) {
        String type = req.need("type", "请选择反馈类型");
        String body = req.need("body", "请输入反馈内容");
        if (!knownType(req, type)) {
            throw new Fail("请选择反馈类型");
        }
        JSONArray thumb = new JSONArray();
        for (String id : req.str("thumb").split(",")) {
            if (id.trim().isEmpty()) {
                continue;
            }
            JSONObject up = req.store.find("uploads", "id", id.trim());
            if (up == null) {
                throw new Fail("图片不存在");
            }
            thumb.add(up.getString("path"));
        }
        JSONObject item = new JSONObject(true);
        item.put("user_id", req.user.getString("id"));
        item.put("type", type);
        item.put("body", body);
        item.put("contact", req.str("contact"));
        item.put("thumb", thumb);
        item.put("create_time", Store.now());
        req.store.add("feedback", item);
        return Router.ok("感谢您的反馈", null);
    }

    private static boolean knownType(Req req, String type) {
        for (JSONObject parent : req.store.filter("feedback_types", o -> true)) {
            JSONArray children = parent.getJSONArray("child");
            for (int i = 0; children != null && i < children.size(); i++) {
                if (type.equals(parent.getString("title") + "-" + children.getJSONObject(i).getString("title"))) {
                    return true;
                }
            }
        }
        return false;
    }

    // -> {total, data: [the user's feedback, newest first, with head_img]}; not paged
    private static Object feedbackList(Req req) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject o : req.store.filter("feedback", o -> req.user.getString("id").equals(o.getString("user_id")))) {
            JSONObject row = new JSONObject(true);
            row.putAll(o);
            row.put("head_img", req.user.getString("head_img"));
            rows.add(row);
        }
        Collections.reverse(rows);
        JSONObject data = new JSONObject(true);
        data.put("total", rows.size());
        data.put("data", rows);
        return data;
    }
}
