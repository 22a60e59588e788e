package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Map;

/**
 * Sets a Remote Config instance's custom signals (kind 23), which later fetches send: a null
 * value removes a signal, others are kept as text. Completes completion with null.
 */
public final class SetCustomSignalsTask implements Runnable {
    public final Map signals;
    public final RemoteConfigInstance instance;
    public final TaskCompletionSource completion;
    public final byte kind;

    public SetCustomSignalsTask(Map signals, RemoteConfigInstance instance, TaskCompletionSource completion, byte kind) {
        this.signals = signals;
        this.instance = instance;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            synchronized (instance) {
                for (Map.Entry<String, Object> entry : ((Map<String, Object>) signals).entrySet()) {
                    if (entry.getValue() == null) {
                        instance.customSignals.remove(entry.getKey());
                    } else {
                        instance.customSignals.put(entry.getKey(), entry.getValue().toString());
                    }
                }
            }
            completion.setResult(null);
        } catch (Exception e) {
            completion.setException(e);
        }
    }
}
