/*
 * Wraps one read of a settings table as a two-argument suspend lambda. invoke makes a fresh copy
 * bound to the caller's continuation, and invokeSuspend returns the section's table at once, with
 * no suspension point.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Reads one settings section's table from its SettingsSource (run on the source's dispatcher). */
public final class SettingsFetchLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    private final SettingsSource store;
    private final ConfigSection key;
    private final byte kind;

    public SettingsFetchLambda(SettingsSource store, ConfigSection key, Continuation<Object> continuation, byte kind) {
        super(2, continuation);
        this.store = store;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public Object invokeSuspend(Object result) {
        // This is a plain map lookup, so a section with no stored table gives null.
        return store.read(key);
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        // A new instance per start keeps each run's continuation separate; the passed value is not
        // stored.
        return (Continuation) new SettingsFetchLambda(store, key, (Continuation<Object>) completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SettingsFetchLambda) (Object) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
