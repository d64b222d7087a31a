// Part of the server stand-in (a small replacement for the shop's server, for tests and the start command).
package stubserver;

import java.util.HashMap;
import java.util.Map;

/** Path -> handler. Routes added with post() need a valid token, those added with open() don't. */
public class Router {
    public interface Handler {
        /** Returns the reply's data (or a Reply to set code/msg), or throws Fail. */
        Object handle(Req req);
    }

    /** A reply with its own code and msg (e.g. 304, or a message the app shows). */
    public static class Reply {
        public final int code;
        public final String msg;
        public final Object data;

        public Reply(int code, String msg, Object data) {
            this.code = code;
            this.msg = msg;
            this.data = data;
        }
    }

    static class Route {
        final Handler handler;
        final boolean needToken;

        Route(Handler handler, boolean needToken) {
            this.handler = handler;
            this.needToken = needToken;
        }
    }

    private final Map<String, Route> routes = new HashMap<>();

    public void post(String path, Handler handler) {
        routes.put(path, new Route(handler, true));
    }

    public void open(String path, Handler handler) {
        routes.put(path, new Route(handler, false));
    }

    Route find(String path) {
        return routes.get(path);
    }

    public static Reply ok(String msg, Object data) {
        return new Reply(1, msg, data);
    }
}
