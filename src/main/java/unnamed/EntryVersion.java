package unnamed;

/** An entry's version and whether taking it may be deferred. */
public final class EntryVersion {
    public final Long version;
    public final boolean deferred;

    public EntryVersion(Long version, boolean deferred) {
        this.version = version;
        this.deferred = deferred;
    }
}
