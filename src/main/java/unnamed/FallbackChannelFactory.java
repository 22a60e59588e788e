package unnamed;

/**
 * The factory tried when UDP channels cannot be opened: RTP interleaved over the RTSP connection,
 * which this player does not carry, so opening fails and there is no further fallback.
 */
public final class FallbackChannelFactory implements ChannelFactory {
    @Override
    public DataChannel createPipePair(int trackId) throws ChannelOpenException {
        throw new ChannelOpenException("Interleaved RTP is not supported", null);
    }

    @Override
    public ChannelFactory newBuilder() {
        return null;
    }
}
