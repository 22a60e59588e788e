package unnamed;

import java.util.Comparator;

/**
 * Orders base URLs (ow) for selection; kind 2 puts the preferred priority, the lowest value,
 * first.
 */
public final class c implements Comparator<Object> {
    public final int kind;

    public c(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Integer.compare(((ow) first).c, ((ow) second).c);
    }
}
