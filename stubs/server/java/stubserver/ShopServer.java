// The server stand-in: a small replacement for the shop's server (which can't be had), for tests and the
// start command. It serves the paths the app posts to, from an in-memory store seeded from seed.json.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Form posts (urlencoded or multipart, UTF-8) in, {"code":1,"msg":..,"data":..} out; failures carry their own
 * code and msg (401 "请先登录" for a missing or unknown token). GET of a path that is no route answers a short
 * HTML page (agreements, chat), or the bytes of an upload under /uploads/.
 */
public class ShopServer {
    private final HttpServer http;
    private final Router router = new Router();
    private final Store store = new Store();

    private ShopServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        AccountRoutes.register(router);
        HomeRoutes.register(router);
        AfterSaleRoutes.register(router);
        GoodsRoutes.register(router);
        MessageRoutes.register(router);
        MineRoutes.register(router);
        SettingRoutes.register(router);
        WalletRoutes.register(router);
        LiveRoutes.register(router);
        http.createContext("/", this::handle);
    }

    /** Starts a server on port (0 = a free one), bound to 127.0.0.1, with a fresh copy of the seed data. */
    public static ShopServer start(int port) {
        try {
            ShopServer s = new ShopServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the server on port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
    }

    public Store store() {
        return store;
    }

    public static void main(String[] args) {
        ShopServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8360);
        System.out.println("Server stand-in listening on " + s.baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            Map<String, String> form = new LinkedHashMap<>();
            Map<String, Req.Part> files = new HashMap<>();
            parseUrlencoded(ex.getRequestURI().getRawQuery(), form);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                parseMultipart(body, type, form, files);
            } else {
                parseUrlencoded(new String(body, StandardCharsets.ISO_8859_1), form);
            }
            Router.Route route = router.find(path);
            if (route == null && "GET".equals(ex.getRequestMethod()) && !path.startsWith("/api/")) {
                if (path.startsWith("/uploads/")) {
                    serveUpload(ex, path.substring("/uploads/".length()));
                } else {
                    String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(path)
                            + "</title></head><body><h1>" + escape(path) + "</h1><p>Page of the server stand-in.</p></body></html>";
                    send(ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
                }
                return;
            }
            Router.Reply reply;
            synchronized (store) {
                reply = dispatch(route, path, form, files);
            }
            JSONObject env = new JSONObject(true);
            env.put("code", reply.code);
            env.put("msg", reply.msg);
            env.put("data", reply.data);
            byte[] json = JSON.toJSONString(env, SerializerFeature.WriteMapNullValue,
                    SerializerFeature.DisableCircularReferenceDetect).getBytes(StandardCharsets.UTF_8);
            send(ex, 200, "application/json; charset=utf-8", json);
        } finally {
            ex.close();
        }
    }

    private Router.Reply dispatch(Router.Route route, String path, Map<String, String> form, Map<String, Req.Part> files) {
        try {
            if (route == null) {
                throw new Fail(404, "接口不存在: " + path);
            }
            JSONObject user = store.userByToken(form.get("token"));
            if (route.needToken && user == null) {
                throw new Fail(401, "请先登录");
            }
            Object data = route.handler.handle(new Req(form, files, user, store, baseUrl()));
            return data instanceof Router.Reply ? (Router.Reply) data : Router.ok("操作成功", data);
        } catch (Fail f) {
            return new Router.Reply(f.code, f.getMessage(), null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return new Router.Reply(500, "服务器错误: " + e, null);
        }
    }

    private void serveUpload(HttpExchange ex, String id) throws IOException {
        JSONObject up;
        synchronized (store) {
            up = store.find("uploads", "id", id);
        }
        if (up == null) {
            send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, up.getString("mimeType"), (byte[]) up.get("bytes"));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static void parseUrlencoded(String text, Map<String, String> form) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Splits a multipart body: text parts go to form, parts with a filename to files (by field name). */
    private static void parseMultipart(byte[] body, String type, Map<String, String> form, Map<String, Req.Part> files) {
        int b = type.indexOf("boundary=");
        if (b < 0) {
            return;
        }
        String boundary = "--" + type.substring(b + 9).replace("\"", "").split(";")[0].trim();
        // ISO-8859-1 maps each byte to one char, so the text can be cut and turned back into the same bytes.
        String all = new String(body, StandardCharsets.ISO_8859_1);
        int pos = all.indexOf(boundary);
        while (pos >= 0) {
            int start = pos + boundary.length();
            if (all.startsWith("--", start)) {
                break;
            }
            int next = all.indexOf("\r\n" + boundary, start);
            if (next < 0) {
                break;
            }
            String part = all.substring(start + 2, next);
            int split = part.indexOf("\r\n\r\n");
            if (split >= 0) {
                String headers = part.substring(0, split);
                byte[] content = part.substring(split + 4).getBytes(StandardCharsets.ISO_8859_1);
                String name = headerParam(headers, "name");
                String filename = headerParam(headers, "filename");
                if (filename != null) {
                    String ct = "application/octet-stream";
                    for (String h : headers.split("\r\n")) {
                        if (h.toLowerCase().startsWith("content-type:")) {
                            ct = h.substring(13).trim();
                        }
                    }
                    files.put(name, new Req.Part(new String(filename.getBytes(StandardCharsets.ISO_8859_1),
                            StandardCharsets.UTF_8), ct, content));
                } else if (name != null) {
                    form.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next + 2;
        }
    }

    private static String headerParam(String headers, String key) {
        String needle = " " + key + "=\"";
        int i = headers.indexOf(needle);
        if (i < 0) {
            needle = ";" + key + "=\"";
            i = headers.indexOf(needle);
        }
        if (i < 0) {
            return null;
        }
        int from = i + needle.length();
        return headers.substring(from, headers.indexOf('"', from));
    }
}
