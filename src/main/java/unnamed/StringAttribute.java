package unnamed;

/**
 * An attribute of a range of accessibility text, from start up to end; type is stored as
 * ordinal + 1 (1 spell out, 2 locale).
 */
public class StringAttribute {
    public final int start;
    public final int end;
    public final int type;

    public StringAttribute(int start, int end, int type) {
        this.start = start;
        this.end = end;
        this.type = type;
    }
}
