/*
 * Continuation object for the suspending getBool on the registrar; on resume it stores the result
 * and calls getBool again with itself so the state machine continues from label.
 */
package unnamed;

import io.flutter.plugins.sharedpreferences.SharedPreferencesAsyncApiRegistrar;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetBoolContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SharedPreferencesAsyncApiRegistrar registrar;

    public GetBoolContinuation(SharedPreferencesAsyncApiRegistrar registrar, Continuation continuation) {
        super(continuation);
        this.registrar = registrar;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit flags the call as a resumption rather than a fresh invocation.
        this.label |= Integer.MIN_VALUE;
        return registrar.getBool(null, null, this);
    }
}
