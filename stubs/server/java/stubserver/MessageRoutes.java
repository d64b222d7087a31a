// Part of the server stand-in (a small replacement for the shop's server, for tests and the start command).
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * Routes of the area: messages and articles. "articles" are the platform's (category_id, is_read), "messages"
 * the store's system (msg_type 1) and order (msg_type 2) messages (is_read), "chats" the store's customer
 * chats (user_noread). Listing marks what it returns as read.
 */
public class MessageRoutes {
    public static void register(Router r) {
        r.post("/api/v2/611e49a709c5b", MessageRoutes::overview);
        r.post("/api/v2/611cbdadc3ca5", MessageRoutes::contact);
        r.post("/api/v1/5d648c8d37977", MessageRoutes::articles);
        r.post("/api/v2/6114bb1550db0", MessageRoutes::messages);
    }

    private static int unread(List<JSONObject> items) {
        return (int) items.stream().filter(o -> o.getIntValue("is_read") == 0).count();
    }

    private static JSONArray first(List<JSONObject> items) {
        JSONArray a = new JSONArray();
        if (!items.isEmpty()) {
            a.add(items.get(0));
        }
        return a;
    }

    // -> {article:{new_msg,num,category_id}, message:[{name,num,msg_type,new_msg}], chat:{new_msg}}
    private static Object overview(Req req) {
        String store = req.storeId();
        JSONObject data = new JSONObject(true);
        List<JSONObject> articles = Store.newestFirst(req.store.filter("articles", o -> true));
        JSONObject article = new JSONObject(true);
        article.put("new_msg", first(articles));
        article.put("num", unread(articles));
        article.put("category_id", articles.isEmpty() ? 0 : articles.get(0).getIntValue("category_id"));
        data.put("article", article);
        JSONArray message = new JSONArray();
        String[] names = {"系统消息", "订单消息"};
        for (int type = 1; type <= 2; type++) {
            final int t = type;
            List<JSONObject> list = Store.newestFirst(req.store.filter("messages",
                    o -> o.getString("store_id").equals(store) && o.getIntValue("msg_type") == t));
            JSONObject m = new JSONObject(true);
            m.put("name", names[type - 1]);
            m.put("num", unread(list));
            m.put("msg_type", type);
            m.put("new_msg", first(list));
            message.add(m);
        }
        data.put("message", message);
        JSONObject chat = new JSONObject(true);
        chat.put("new_msg", Store.newestFirst(req.store.filter("chats", o -> o.getString("store_id").equals(store))));
        data.put("chat", chat);
        return data;
    }

    // store_id of a chat row -> {chat_url}; the store's chats count as read
    private static Object contact(Req req) {
        String store = req.need("store_id", "参数错误");
        if (!store.equals(req.storeId())) {
            throw new Fail("无权查看该会话");
        }
        for (JSONObject c : req.store.filter("chats", o -> o.getString("store_id").equals(store))) {
            c.put("user_noread", 0);
        }
        JSONObject data = new JSONObject(true);
        data.put("chat_url", req.baseUrl + "/web/chat?store_id=" + store);
        return data;
    }

    private static JSONObject readPage(Req req, List<JSONObject> items) {
        JSONObject page = req.page(Store.newestFirst(items));
        for (Object o : (List<?>) page.get("data")) {
            ((JSONObject) o).put("is_read", 1);
        }
        return page;
    }

    // category_id, keyword (title or synopsis), page -> a page of the category's articles
    private static Object articles(Req req) {
        int category = req.num("category_id", 0);
        String keyword = req.str("keyword");
        if (req.store.find("articles", "category_id", category) == null) {
            throw new Fail("分类不存在");
        }
        return readPage(req, req.store.filter("articles", o -> o.getIntValue("category_id") == category
                && (o.getString("title").contains(keyword) || o.getString("synopsis").contains(keyword))));
    }

    // page, msg_type (1 system, 2 order) -> a page of the store's messages of that type
    private static Object messages(Req req) {
        int type = req.num("msg_type", 0);
        if (type != 1 && type != 2) {
            throw new Fail("消息类型错误");
        }
        String store = req.storeId();
        return readPage(req, req.store.filter("messages",
                o -> o.getString("store_id").equals(store) && o.getIntValue("msg_type") == type));
    }
}
