/*
 * A two-argument suspend lambda that saves one long value and finishes without suspending. In mode
 * 0 it is bound to a PreferenceStore and a String key, and it returns the result of committing the
 * value through that store's preferences. In mode 1 it receives a PreferenceEditor as the receiver
 * when invoked and sets the value under a PreferenceKey. invoke builds a fresh instance through
 * create and runs invokeSuspend on it at once.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SaveValueContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    // 0: writes the value to a PreferenceStore, 1: sets it on a PreferenceEditor
    public final byte mode;
    /**
     * Mode 0: the PreferenceStore given to the constructor. Mode 1: null until create copies in
     * the editor passed to invoke.
     */
    public Object receiver;
    public final Object key;
    public final long value;

    public SaveValueContinuation(final PreferenceStore preferenceStore, final String key, final long value, final Continuation continuation) {
        super(2, continuation);
        this.mode = 0;
        this.receiver = preferenceStore;
        this.key = key;
        this.value = value;
    }

    public SaveValueContinuation(final PreferenceKey preferenceKey, final long value, final Continuation continuation) {
        super(2, continuation);
        this.mode = 1;
        this.key = preferenceKey;
        this.value = value;
    }

    @Override
    public final Continuation create(final Object receiver, final Continuation continuation) {
        switch (this.mode) {
            case 0:
                // Mode 0 ignores the passed receiver and keeps its own store.
                return new SaveValueContinuation((PreferenceStore) this.receiver, (String) this.key, this.value, continuation);
            default: {
                final SaveValueContinuation saveValueContinuation = new SaveValueContinuation((PreferenceKey) this.key, this.value, continuation);
                saveValueContinuation.receiver = receiver;
                return saveValueContinuation;
            }
        }
    }

    @Override
    public final Object invoke(final Object receiver, final Object completion) {
        switch (this.mode) {
            case 0:
                return ((SaveValueContinuation) this.create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SaveValueContinuation) this.create((PreferenceEditor) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(final Object outcome) {
        switch (this.mode) {
            case 0:
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                // If the coroutine resumed with a failure, it is rethrown here before any write.
                ResultKt.throwOnFailure(outcome);
                return ((PreferenceStore) this.receiver).getPreferences().edit().putLong((String) this.key, this.value).commit();
            default: {
                final PreferenceEditor editor = (PreferenceEditor) this.receiver;
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                ResultKt.throwOnFailure(outcome);
                final PreferenceKey preferenceKey = (PreferenceKey) this.key;
                // The value is boxed because editor.set takes an object.
                final Long boxedValue = new Long(this.value);
                editor.set(preferenceKey, boxedValue);
                return Unit.INSTANCE;
            }
        }
    }
}
