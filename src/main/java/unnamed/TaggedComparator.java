package unnamed;

import java.util.Comparator;

/**
 * A comparator chosen by kind; kind 19 orders muxer tracks video first, then by index.
 */
public final class TaggedComparator implements Comparator<Object> {
    public final byte kind;

    public TaggedComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        TrackEntry first = (TrackEntry) a;
        TrackEntry second = (TrackEntry) b;
        if (first.format.isVideo != second.format.isVideo) {
            return first.format.isVideo ? -1 : 1;
        }
        return Integer.compare(first.index, second.index);
    }
}
