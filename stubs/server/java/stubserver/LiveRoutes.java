// Part of the server stand-in (a small replacement for the shop's server, for tests and the start command).
package stubserver;

/** Routes of the area: live broadcasts. */
public class LiveRoutes {
    public static void register(Router r) {
    }
}
