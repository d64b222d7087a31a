// Part of the server stand-in (a small replacement for the shop's server, for tests and the start command).
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Base64;

/** Account routes (login, SMS code, password reset, user detail and change) and the file upload. */
public class AccountRoutes {
    private static final SecureRandom RANDOM = new SecureRandom();

    public static void register(Router r) {
        r.open("/api/v1/5c78dbfd977cf", AccountRoutes::login);
        r.open("/api/v1/5b5bdc44796e8", AccountRoutes::smsCode);
        r.open("/api/v1/5caeeba9866aa", AccountRoutes::resetPassword);
        r.post("/api/v2/609211ff96ad4", AccountRoutes::userDetail);
        r.post("/api/v1/5cb54af125f1c", AccountRoutes::changeUserInfo);
        r.post("/api/v1/5f432f5063d66", AccountRoutes::uploadVoucher);
        // HttpUtils posts the upload form with no token, as an OSS host would take it.
        r.open("/upload", AccountRoutes::upload);
    }

    /** The user as the app may see it: no password. */
    static JSONObject publicUser(JSONObject user) {
        JSONObject copy = new JSONObject(true);
        copy.putAll(user);
        copy.remove("password");
        copy.remove("pay_password");
        return copy;
    }

    private static JSONObject userByMobile(Req req) {
        return req.store.find("users", "mobile", req.need("mobile", "请输入手机号"));
    }

    // mobile, password -> {"userinfo": {...}} with a fresh token
    private static Object login(Req req) {
        JSONObject user = userByMobile(req);
        String password = req.need("password", "请输入密码");
        if (user == null) {
            throw new Fail("账号不存在");
        }
        if (!password.equals(user.getString("password"))) {
            throw new Fail("密码错误");
        }
        user.put("token", String.format("%032x", new BigInteger(128, RANDOM)));
        JSONObject data = new JSONObject(true);
        data.put("userinfo", publicUser(user));
        return Router.ok("登录成功", data);
    }

    // mobile, type ("2" = forget password), user_id -> {"code": "123456"}, kept per mobile+type
    private static Object smsCode(Req req) {
        String mobile = req.need("mobile", "请输入手机号");
        if (!mobile.matches("1\\d{10}")) {
            throw new Fail("请输入正确的手机号");
        }
        String type = req.str("type");
        if ("2".equals(type) && req.store.find("users", "mobile", mobile) == null) {
            throw new Fail("该手机号未注册");
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        req.store.list("sms_codes").removeIf(o -> mobile.equals(((JSONObject) o).getString("mobile"))
                && type.equals(((JSONObject) o).getString("type")));
        JSONObject sms = new JSONObject(true);
        sms.put("mobile", mobile);
        sms.put("type", type);
        sms.put("code", code);
        req.store.list("sms_codes").add(sms);
        JSONObject data = new JSONObject(true);
        data.put("code", code);
        return Router.ok("验证码已发送", data);
    }

    // mobile, code, type and either password (resetPassword) or new_pwd + confirm_pwd (setForgetPassword)
    private static Object resetPassword(Req req) {
        String mobile = req.need("mobile", "请输入手机号");
        String code = req.need("code", "请输入验证码");
        String type = req.str("type");
        String password = req.str("password");
        if (password.isEmpty()) {
            password = req.need("new_pwd", "请输入密码");
            if (!password.equals(req.str("confirm_pwd"))) {
                throw new Fail("两次输入的密码不一致");
            }
        }
        if (password.length() < 6) {
            throw new Fail("密码至少6位");
        }
        JSONObject user = req.store.find("users", "mobile", mobile);
        if (user == null) {
            throw new Fail("该手机号未注册");
        }
        boolean known = takeCode(req, mobile, type, code);
        if (!known) {
            throw new Fail("验证码错误");
        }
        user.put("password", password);
        return Router.ok("密码修改成功", null);
    }

    /** Removes the SMS code sent to mobile for type; false when no such code was sent. */
    static boolean takeCode(Req req, String mobile, String type, String code) {
        return req.store.list("sms_codes").removeIf(o -> mobile.equals(((JSONObject) o).getString("mobile"))
                && type.equals(((JSONObject) o).getString("type")) && code.equals(((JSONObject) o).getString("code")));
    }

    // user_id ("" = the logged-in user) -> the user; read as UserDetailBean (userNickname, headImg)
    private static Object userDetail(Req req) {
        String id = req.str("user_id");
        JSONObject user = id.isEmpty() ? req.user : req.store.find("users", "id", id);
        if (user == null) {
            throw new Fail("用户不存在");
        }
        JSONObject data = publicUser(user);
        data.remove("token");
        data.put("userNickname", user.getString("user_nickname"));
        data.put("headImg", user.getString("head_img"));
        return data;
    }

    // user_nickname and/or head_img (an upload id or a URL) -> {"userinfo": {...}}
    private static Object changeUserInfo(Req req) {
        if (req.form.containsKey("user_nickname")) {
            req.user.put("user_nickname", req.need("user_nickname", "请输入昵称"));
        }
        if (req.form.containsKey("head_img")) {
            JSONObject up = req.store.find("uploads", "id", req.str("head_img"));
            req.user.put("head_img", up != null ? up.getString("path") : req.str("head_img"));
        }
        JSONObject data = new JSONObject(true);
        data.put("userinfo", publicUser(req.user));
        return Router.ok("修改成功", data);
    }

    // filesize, filename, mimeType, duration, filemd5 -> 304 {id, path} when stored, else where to post the file
    private static Object uploadVoucher(Req req) {
        String md5 = req.need("filemd5", "缺少文件信息").toLowerCase();
        JSONObject stored = req.store.find("uploads", "md5", md5);
        if (stored != null) {
            return new Router.Reply(304, "文件已存在", idAndPath(stored));
        }
        String key = "uploads/" + md5 + "/" + req.str("filename");
        // OSS expects the policy's expiration as an ISO 8601 time and a list of conditions; this
        // policy holds only the key and a millisecond timestamp, and upload only hashes it and
        // never reads it.
        JSONObject policy = new JSONObject(true);
        policy.put("key", key);
        policy.put("expiration", System.currentTimeMillis() + 3600_000L);
        String policyText = Base64.getEncoder().encodeToString(policy.toJSONString().getBytes(StandardCharsets.UTF_8));
        JSONObject aliyun = new JSONObject(true);
        aliyun.put("key", key);
        aliyun.put("policy", policyText);
        aliyun.put("OSSAccessKeyId", "stand-in");
        aliyun.put("successActionStatus", "200");
        aliyun.put("signature", md5Hex(policyText.getBytes(StandardCharsets.UTF_8)));
        aliyun.put("callback", "");
        JSONObject data = new JSONObject(true);
        data.put("host", req.baseUrl + "/upload");
        data.put("aliyunData", aliyun);
        return data;
    }

    // multipart: key, policy, Signature, ... + the file -> {"data": {id, path}}
    private static Object upload(Req req) {
        if (req.files.isEmpty()) {
            throw new Fail("没有文件");
        }
        String policy = req.str("policy");
        // The hex MD5 of the policy text made in uploadVoucher is checked, where OSS checks a
        // Base64 HMAC-SHA1 of the policy under the access key secret; a mismatch gives 403.
        if (!md5Hex(policy.getBytes(StandardCharsets.UTF_8)).equals(req.str("Signature"))) {
            throw new Fail(403, "签名错误");
        }
        Req.Part file = req.files.values().iterator().next();
        String md5 = md5Hex(file.bytes);
        JSONObject up = req.store.find("uploads", "md5", md5);
        if (up == null) {
            up = new JSONObject(true);
            up.put("id", req.store.nextId("uploads"));
            up.put("key", req.str("key"));
            up.put("filename", file.filename);
            up.put("mimeType", file.contentType);
            up.put("md5", md5);
            up.put("path", req.baseUrl + "/uploads/" + up.getInteger("id"));
            up.put("bytes", file.bytes);
            req.store.add("uploads", up);
        }
        // An OSS host answers a status-200 post with an empty body; here the reply carries the
        // upload's id and path, and a file already stored under the same MD5 is reused rather than
        // stored again.
        return Router.ok("上传成功", idAndPath(up));
    }

    private static JSONObject idAndPath(JSONObject up) {
        JSONObject data = new JSONObject(true);
        data.put("id", up.get("id"));
        data.put("path", up.get("path"));
        return data;
    }

    static String md5Hex(byte[] bytes) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
