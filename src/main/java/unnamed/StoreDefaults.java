package unnamed;

/** Defaults of the event store. */
public final class StoreDefaults {
    public static final InstanceProvider schemaVersion = () -> EventStoreOpenHelper.SCHEMA_VERSION;

    private StoreDefaults() {
    }
}
