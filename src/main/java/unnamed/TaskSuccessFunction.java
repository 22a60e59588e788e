package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/**
 * Passes a Task's result to a Kotlin function; kind 3 serves the Block Store calls.
 */
public final class TaskSuccessFunction implements OnSuccessListener<Object> {
    public final Function1 function;
    public final int kind;

    public TaskSuccessFunction(Function1 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        function.invoke(result);
    }
}
