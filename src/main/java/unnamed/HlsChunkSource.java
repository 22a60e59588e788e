package unnamed;

import android.os.Handler;

import java.util.ArrayList;

/**
 * Sample stream wrapper of one HLS variant group: its sample queues, loader and handler.
 */
public final class HlsChunkSource {
    public final HlsPlaylistTracker playlistTracker;
    public final Loader loader;
    public final Handler handler;
    public final ArrayList pendingResetQueues = new ArrayList();
    public SampleQueue[] sampleQueues = new SampleQueue[0];
    public boolean prepared;
    public boolean released;

    public HlsChunkSource(HlsPlaylistTracker playlistTracker, Loader loader, Handler handler) {
        this.playlistTracker = playlistTracker;
        this.loader = loader;
        this.handler = handler;
    }
}
