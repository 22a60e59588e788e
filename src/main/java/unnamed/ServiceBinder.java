package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayDeque;

/**
 * Connection to the app's own messaging service. Intents sent before the service is bound wait in
 * a queue; each one's task completes when the service has handled it. When the service cannot be
 * bound, or does not take intents through its binder, the waiting tasks complete at once, so
 * their wake locks are not held forever.
 */
public final class ServiceBinder implements ServiceConnection {
    /** What the bound service's binder offers: handling one intent, finished when the task is. */
    public interface IntentHandler {
        Task handle(Intent intent);
    }

    private final Context context;
    private final Intent bindIntent;
    private final ArrayDeque<Request> queue = new ArrayDeque<>();
    private IntentHandler handler;
    private boolean binding;

    public ServiceBinder(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.bindIntent = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(this.context.getPackageName());
    }

    public synchronized Task sendIntent(Intent intent) {
        Request request = new Request(intent);
        queue.add(request);
        flush();
        return request.source.getTask();
    }

    private synchronized void flush() {
        while (!queue.isEmpty()) {
            if (handler != null) {
                Request request = queue.poll();
                Task handled = handler.handle(request.intent);
                if (handled == null) {
                    request.finish();
                } else {
                    handled.addOnCompleteListener(new TaskExecutor((byte) 1), task -> request.finish());
                }
                continue;
            }
            if (binding) {
                return;
            }
            binding = true;
            boolean bound;
            try {
                bound = context.bindService(bindIntent, this, Context.BIND_AUTO_CREATE);
            } catch (SecurityException e) {
                bound = false;
            }
            if (!bound) {
                binding = false;
                finishAll();
            }
            return;
        }
    }

    private void finishAll() {
        while (!queue.isEmpty()) {
            queue.poll().finish();
        }
    }

    @Override
    public synchronized void onServiceConnected(ComponentName name, IBinder service) {
        binding = false;
        if (service instanceof IntentHandler) {
            handler = (IntentHandler) service;
            flush();
        } else {
            finishAll();
        }
    }

    @Override
    public synchronized void onServiceDisconnected(ComponentName name) {
        handler = null;
        flush();
    }

    private static final class Request {
        final Intent intent;
        final TaskCompletionSource source = new TaskCompletionSource();

        Request(Intent intent) {
            this.intent = intent;
        }

        void finish() {
            source.trySetResult(null);
        }
    }
}
