// Part of the server stand-in (a small replacement for the shop's server, for tests and the start command).
package stubserver;

/** Routes of the area: wallet, logs, settlements, bound accounts and withdrawals. */
public class WalletRoutes {
    public static void register(Router r) {
    }
}
