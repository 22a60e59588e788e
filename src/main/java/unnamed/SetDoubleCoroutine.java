/*
 * A suspendable task that stores a double in the SharedPreferences the backend picks for the given
 * options. create copies the captured backend, options, key and value into a fresh instance bound
 * to a new continuation. invoke builds one and runs invokeSuspend at once, and that call finishes
 * without suspending.
 */
package unnamed;

import android.content.SharedPreferences;

import io.flutter.plugins.sharedpreferences.SharedPreferencesPigeonOptions;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SetDoubleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String key;
    public final SharedPreferencesPigeonOptions options;
    public final double value;
    public final PreferencesBackend backend;

    public SetDoubleCoroutine(PreferencesBackend backend, SharedPreferencesPigeonOptions options, String key, double value, Continuation continuation) {
        super(2, continuation);
        this.backend = backend;
        this.options = options;
        this.key = key;
        this.value = value;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new SetDoubleCoroutine(this.backend, this.options, this.key, this.value, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invocation works on a new copy, so this instance's captured fields are never
        // changed.
        return ((SetDoubleCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed outcome is rethrown here, before anything is written.
        ResultKt.throwOnFailure(outcome);
        SharedPreferences preferences = this.backend.preferencesFor(this.options);
        SharedPreferences.Editor edit = preferences.edit();
        // The value is stored as text: this fixed prefix followed by Java's string form of the
        // double, so 2.5 gives the prefix then "2.5", and NaN gives the prefix then "NaN".
        String head = "VGhpcyBpcyB0aGUgcHJlZml4IGZvciBEb3VibGUu";
        // apply queues the write asynchronously, so the task returns before the data is persisted.
        edit.putString(this.key, head + this.value).apply();
        return Unit.INSTANCE;
    }
}
