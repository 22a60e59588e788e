package unnamed;

/** Stand-in for the network data source factory: its sources fetch nothing (no network in this build). */
public final class BaseSinkFactory {
    public Sink create() {
        return new ContextSink(null, null);
    }
}
