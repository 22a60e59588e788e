package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The success callback of an events post; kind 0 (legacy flush) drops the posted records from
 * the front of the store.
 */
public final class TaggedResultHandler implements Function0<Object> {
    public final byte kind;
    public final EventsManager manager;
    public final SharedStateHolder store;
    public final List records;

    public TaggedResultHandler(EventsManager manager, SharedStateHolder store, List records, byte kind) {
        this.kind = kind;
        this.manager = manager;
        this.store = store;
        this.records = records;
    }

    @Override
    public Object invoke() {
        EventsManager.enqueue(manager, new TaggedThunk(store, records, (byte) 13));
        return Unit.INSTANCE;
    }
}
