package unnamed;

/** An in-stream event message: scheme, value, duration, id and payload. */
public final class EventRecord {
    public final String scheme;
    public final String value;
    public final long durationMs;
    public final long id;
    public final byte[] payload;

    public EventRecord(String scheme, String value, long durationMs, long id, byte[] payload) {
        this.scheme = scheme;
        this.value = value;
        this.durationMs = durationMs;
        this.id = id;
        this.payload = payload;
    }
}
