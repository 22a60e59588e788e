package unnamed;

/** Makes the data source a media loader reads through. */
public interface SinkFactory {
    Sink createSink();
}
