// Part of the server stand-in (a small replacement for the shop's server, for tests and the start command).
package stubserver;

/** Routes of the area: profile, shop, live times and coupons. */
public class MineRoutes {
    public static void register(Router r) {
    }
}
