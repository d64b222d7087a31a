// Part of the server stand-in (a small replacement for the shop's server, for tests and the start command).
package stubserver;

/** A refused request: the reply carries this code and msg, data null. */
public class Fail extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public final int code;

    public Fail(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public Fail(String msg) {
        this(0, msg);
    }
}
