package unnamed;

/**
 * Supplies the boolean flag group (b.a.a).
 */
public final class ki6 {
    public static final ki6 b = new ki6();

    public final pd7 a = new pd7(new li6(), null);

    private ki6() {
    }
}
