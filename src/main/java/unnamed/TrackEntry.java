package unnamed;

/**
 * A track of the in-app muxer: its index and format.
 */
public final class TrackEntry {
    public final int index;
    public final FormatInfo format;

    public TrackEntry(int index, FormatInfo format) {
        this.index = index;
        this.format = format;
    }
}
