package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The error callback of an events post; kind 2 (legacy flush) keeps the records for a retry when
 * the failure may pass, and drops them otherwise.
 */
public final class TaggedErrorHandler implements Function1 {
    public final byte kind;
    public final EventsManager manager;
    public final SharedStateHolder store;
    public final List records;

    public TaggedErrorHandler(EventsManager manager, SharedStateHolder store, List records, byte kind) {
        this.kind = kind;
        this.manager = manager;
        this.store = store;
        this.records = records;
    }

    @Override
    public Object invoke(Object retryable) {
        if (!(Boolean) retryable) {
            EventsManager.enqueue(manager, new TaggedThunk(store, records, (byte) 13));
        }
        return Unit.INSTANCE;
    }
}
