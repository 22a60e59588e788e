package unnamed;

/**
 * A failed picture request; a is the error code (1 file I/O, 2 capture failed, 3 camera closed,
 * 4 invalid camera, anything else unknown).
 */
public final class qj2 extends Exception {
    public final int a;

    public qj2(int code, String message, Throwable cause) {
        super(message, cause);
        this.a = code;
    }
}
