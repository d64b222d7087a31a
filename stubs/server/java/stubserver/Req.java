// Part of the server stand-in (a small replacement for the shop's server, for tests and the start command).
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;

/** One request as the handlers see it: the form fields, the files, the logged-in user (or null) and the store. */
public class Req {
    /** A file part of a multipart post. */
    public static class Part {
        public final String filename;
        public final String contentType;
        public final byte[] bytes;

        Part(String filename, String contentType, byte[] bytes) {
            this.filename = filename;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    public final Map<String, String> form;
    public final Map<String, Part> files;
    public final JSONObject user;
    public final Store store;
    /** This server's own address, e.g. "http://127.0.0.1:8360", for URLs in replies. */
    public final String baseUrl;

    Req(Map<String, String> form, Map<String, Part> files, JSONObject user, Store store, String baseUrl) {
        this.form = form;
        this.files = files;
        this.user = user;
        this.store = store;
        this.baseUrl = baseUrl;
    }

    /** The logged-in user's shop id. */
    public String storeId() {
        return user.getString("store_id");
    }

    /** A path of this server ("/...") as a full URL; other text as it is. */
    public String url(String path) {
        return path != null && path.startsWith("/") ? baseUrl + path : path;
    }

    /** The field, "" when absent. */
    public String str(String key) {
        String v = form.get(key);
        return v == null ? "" : v.trim();
    }

    /** The field as an int, def when absent or not a number. */
    public int num(String key, int def) {
        try {
            return Integer.parseInt(str(key));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The field, or a failure with msg when it is empty. */
    public String need(String key, String msg) {
        String v = str(key);
        if (v.isEmpty()) {
            throw new Fail(msg);
        }
        return v;
    }

    /** Page size: size / limit / per_page / pagesize when sent, else 10. */
    public int perPage() {
        for (String k : new String[]{"size", "limit", "per_page", "pagesize"}) {
            int n = num(k, 0);
            if (n > 0) {
                return n;
            }
        }
        return 10;
    }

    /** One page (field "page", 1-based) of items: {"total","per_page","current_page","last_page","data":[...]}. */
    public JSONObject page(List<?> items) {
        int per = perPage();
        int page = Math.max(1, num("page", 1));
        int total = items.size();
        int from = Math.min(total, (page - 1) * per);
        JSONObject reply = new JSONObject(true);
        reply.put("total", total);
        reply.put("per_page", per);
        reply.put("current_page", page);
        reply.put("last_page", Math.max(1, (total + per - 1) / per));
        reply.put("data", items.subList(from, Math.min(total, from + per)));
        return reply;
    }
}
