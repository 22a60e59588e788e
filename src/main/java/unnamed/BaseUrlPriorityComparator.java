package unnamed;

import java.util.Comparator;

/**
 * Orders base URLs (BaseUrl) for selection; kind 2 puts the preferred priority, the lowest value,
 * first.
 */
public final class BaseUrlPriorityComparator implements Comparator<Object> {
    public final int kind;

    public BaseUrlPriorityComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Integer.compare(((BaseUrl) first).priority, ((BaseUrl) second).priority);
    }
}
