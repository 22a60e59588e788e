package unnamed;

/** The id of a held motion event. */
public final class EventId {
    public final long id;

    public EventId(long id) {
        this.id = id;
    }
}
