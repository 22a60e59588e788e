package unnamed;

/** Opens the data channels of an RTP track. */
public interface ChannelFactory {
    DataChannel createPipePair(int trackId) throws ChannelOpenException;

    /** The factory to fall back on when this one fails, or null. */
    ChannelFactory newBuilder();
}
