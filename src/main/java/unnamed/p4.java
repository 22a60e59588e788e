package unnamed;

/**
 * A locale attribute of accessibility text; d is the BCP 47 language tag.
 */
public final class p4 extends r4 {
    public final String d;

    public p4(int start, int end, String locale) {
        super(start, end, 2);
        this.d = locale;
    }
}
