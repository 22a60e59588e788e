package unnamed;

/**
 * A paywall font fetched from a URL: its family or file name (a) and its URL (b).
 */
public final class kj5 {
    public final String a;
    public final String b;

    public kj5(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
