package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0 resumes a Block Store read with the data it found, as a map from key to bytes.
 */
public final class BlockStoreReadCallback implements Function1<Object, Unit> {
    public final TaskContinuation continuation;
    public final int kind;

    public BlockStoreReadCallback(TaskContinuation continuation, int kind) {
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object response) {
        continuation.resumeWith(new LinkedHashMap<>((Map<?, ?>) response));
        return Unit.INSTANCE;
    }
}
