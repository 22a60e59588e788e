// Stand-in for media3's in-app MP4 muxer: it keeps its state and flags and writes nothing.
package unnamed;

/** The in-app MP4 muxer: the MP4 state it writes and its started/finished/released flags. */
public final class InAppMuxer {
    public final MuxerState muxer;
    public boolean started;
    public boolean finished;
    public boolean released;

    public InAppMuxer(MuxerState muxer) {
        this.muxer = muxer;
    }

    public void finish() {
        Assertions.checkState(!finished);
        finished = true;
    }
}
