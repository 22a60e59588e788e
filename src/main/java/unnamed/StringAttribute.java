package unnamed;

/**
 * An attribute of a range of accessibility text, from a up to b; c is its type stored as
 * ordinal + 1 (1 spell out, 2 locale).
 */
public class StringAttribute {
    public final int a;
    public final int b;
    public final int c;

    public StringAttribute(int start, int end, int type) {
        this.a = start;
        this.b = end;
        this.c = type;
    }
}
