package unnamed;

/** Growth rule for the array behind a map or list builder. */
public final class Capacity {
    /** At least needed; otherwise half as much again plus one, so repeated inserts stay cheap. */
    public static int expand(int current, int needed) {
        if (needed < 0) {
            throw new IllegalArgumentException("cannot store more than Integer.MAX_VALUE elements");
        }
        int grown = current + (current >> 1) + 1;
        if (grown < needed) {
            grown = Integer.highestOneBit(needed - 1) << 1;
        }
        return grown < 0 ? Integer.MAX_VALUE : grown;
    }
}
