/*
 * Holds the four parts a file-backed store is built from. The constructor is private, so create is
 * the only way in. It passes its arguments through unchanged, with no null checks.
 */
package unnamed;

/** Builds a file-backed store: its preset, corruption handler, coroutine scope and file producer. */
public final class StoreFactory {
    public final Presets preset;
    public final TypedDispatcher corruptionHandler;
    public final Object scope;
    public final StorageFactory fileProducer;

    private StoreFactory(Presets preset, TypedDispatcher corruptionHandler, Object scope, StorageFactory fileProducer) {
        this.preset = preset;
        this.corruptionHandler = corruptionHandler;
        this.scope = scope;
        this.fileProducer = fileProducer;
    }

    public static StoreFactory create(Presets preset, TypedDispatcher corruptionHandler, Object scope, StorageFactory fileProducer) {
        return new StoreFactory(preset, corruptionHandler, scope, fileProducer);
    }
}
