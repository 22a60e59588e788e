package unnamed;

/**
 * What one read from an audio stream produced: the number of bytes and their timestamp in
 * nanoseconds. A size of zero or less means nothing was read.
 */
public final class PacketInfo {
    public final int size;
    public final long timestampNs;

    public PacketInfo(int size, long timestampNs) {
        this.size = size;
        this.timestampNs = timestampNs;
    }
}
