// Part of the server stand-in (a small replacement for the shop's server, for tests and the start command).
package stubserver;

/** Routes of the area: goods, categories and comments. */
public class GoodsRoutes {
    public static void register(Router r) {
    }
}
