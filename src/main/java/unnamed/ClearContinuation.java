package unnamed;

import io.flutter.plugins.sharedpreferences.SharedPreferencesApiRegistrar;

import kotlin.coroutines.Continuation;

public final class ClearContinuation extends ContinuationFrame {
    public Object result;
    public final SharedPreferencesApiRegistrar registrar;
    public int label;

    public ClearContinuation(SharedPreferencesApiRegistrar registrar, Continuation continuation) {
        super(continuation);
        this.registrar = registrar;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Setting the sign bit marks this frame as being resumed, so clear continues from its
        // saved label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.registrar.clear(null, null, this);
    }
}
