package unnamed;

import android.content.Context;

/** A data source for local and asset URIs that hands other schemes to its upstream source. */
public final class ContextSink implements Sink {
    public final Context context;
    public final Sink upstream;

    public ContextSink(Context context, Sink upstream) {
        this.context = context;
        this.upstream = upstream;
    }
}
