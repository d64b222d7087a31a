// Part of the server stand-in (a small replacement for the shop's server, for tests and the start command).
package stubserver;

/** Routes of the area: after-sale requests. */
public class AfterSaleRoutes {
    public static void register(Router r) {
    }
}
