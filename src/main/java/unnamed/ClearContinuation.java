/*
 * Holds the resume state for a suspended registrar clear call: result receives the value the
 * coroutine is resumed with, and label tracks its progress. invokeSuspend sets the sign bit of
 * label, the flag Kotlin continuations use for a resumed call, then re-enters clear with this same
 * object.
 */
package unnamed;

import io.flutter.plugins.sharedpreferences.SharedPreferencesAsyncApiRegistrar;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClearContinuation extends ContinuationImpl {
    public Object result;
    public final SharedPreferencesAsyncApiRegistrar registrar;
    public int label;

    public ClearContinuation(SharedPreferencesAsyncApiRegistrar registrar, Continuation continuation) {
        super(continuation);
        this.registrar = registrar;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.label |= Integer.MIN_VALUE;
        return this.registrar.clear(null, null, this);
    }
}
