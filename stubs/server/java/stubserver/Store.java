// Part of the server stand-in (a small replacement for the shop's server, for tests and the start command).
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

/**
 * The server's data: a fresh in-memory copy of seed.json (one top-level key per area). The server runs each
 * request while holding this object's lock, so handlers may read and change the tree directly.
 */
public class Store {
    private final JSONObject root;

    Store() {
        root = JSON.parseObject(readSeed(), Feature.OrderedField);
    }

    private static String readSeed() {
        try (InputStream in = ShopServer.class.getResourceAsStream("/seed.json")) {
            if (in != null) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            return new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("seed.json not found", e);
        }
    }

    /** items sorted by "id", highest first. */
    public static List<JSONObject> newestFirst(List<JSONObject> items) {
        items.sort((x, y) -> y.getIntValue("id") - x.getIntValue("id"));
        return items;
    }

    /** The current time as the records hold it. */
    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The array under key (made empty when absent). */
    public synchronized JSONArray list(String key) {
        JSONArray a = root.getJSONArray(key);
        if (a == null) {
            a = new JSONArray();
            root.put(key, a);
        }
        return a;
    }

    /** The object under key (made empty when absent). */
    public synchronized JSONObject obj(String key) {
        JSONObject o = root.getJSONObject(key);
        if (o == null) {
            o = new JSONObject(true);
            root.put(key, o);
        }
        return o;
    }

    /** The items of list key that match. */
    public synchronized List<JSONObject> filter(String key, Predicate<JSONObject> p) {
        List<JSONObject> out = new ArrayList<>();
        JSONArray a = list(key);
        for (int i = 0; i < a.size(); i++) {
            JSONObject o = a.getJSONObject(i);
            if (p.test(o)) {
                out.add(o);
            }
        }
        return out;
    }

    /** The first item of list key whose field equals value (compared as text), or null. */
    public synchronized JSONObject find(String key, String field, Object value) {
        String v = String.valueOf(value);
        List<JSONObject> found = filter(key, o -> Objects.equals(o.getString(field), v));
        return found.isEmpty() ? null : found.get(0);
    }

    /** Max "id" of list key, plus one. */
    public synchronized int nextId(String key) {
        int max = 0;
        for (JSONObject o : filter(key, o -> true)) {
            Integer id = o.getInteger("id");
            if (id != null && id > max) {
                max = id;
            }
        }
        return max + 1;
    }

    /** Adds item to list key, giving it the next id when it has none. */
    public synchronized JSONObject add(String key, JSONObject item) {
        if (item.get("id") == null) {
            item.put("id", nextId(key));
        }
        list(key).add(item);
        return item;
    }

    /** The user holding this token, or null. */
    public synchronized JSONObject userByToken(String token) {
        return token == null || token.isEmpty() ? null : find("users", "token", token);
    }
}
