// Part of the server stand-in (a small replacement for the shop's server, for tests and the start command).
package stubserver;

/** Routes of the area: orders and the home figures. */
public class HomeRoutes {
    public static void register(Router r) {
    }
}
