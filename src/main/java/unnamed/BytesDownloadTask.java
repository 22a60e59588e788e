/*
 * Fetches an object's bytes on the shared storage executor, wraps the part from streamOffset on in
 * a stream, and passes it to the processor. Each step runs only if the ControllableTask state
 * change to QUEUED, IN_PROGRESS or SUCCESS succeeds. Any exception from the fetch or the processor
 * moves the task toward FAILURE and fires the failure listeners with that exception. Success
 * listeners receive the task itself.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.concurrent.Executor;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Downloads an object as a stream on the storage executor and hands the stream to its
 * processor; then tells the success or the failure listeners.
 */
public final class BytesDownloadTask extends ControllableTask implements Runnable {
    public InputStream pendingStream;
    public long streamOffset;
    public StorageRef reference;
    public RetrySender sender;
    public StreamCollector streamProcessor;
    public final Listeners successManager = new Listeners();
    public final Listeners failureManager = new Listeners();

    /** Listeners of one outcome; each runs on its executor, or at once without one. */
    public static final class Listeners {
        /**
         * Each entry is a pair of an executor, which may be null, and a listener.
         */
        private final ArrayList<Object[]> entries = new ArrayList<>();

        public synchronized void addListener(Object activity, Executor executor, Object listener) {
            entries.add(new Object[]{executor, listener});
        }

        void fire(Object outcome) {
            ArrayList<Object[]> listeners;
            // The copy is taken under the lock and the listeners run outside it, so a listener
            // added while firing is not called this time.
            synchronized (this) {
                listeners = new ArrayList<>(entries);
            }
            for (Object[] entry : listeners) {
                Object listener = entry[1];
                Runnable call = () -> {
                    if (listener instanceof OnFailureListener) {
                        ((OnFailureListener) listener).onFailure((Exception) outcome);
                    } else {
                        ((OnSuccessListener) listener).onSuccess(outcome);
                    }
                };
                if (entry[0] != null) {
                    ((Executor) entry[0]).execute(call);
                } else {
                    // With no executor the listener runs on the firing thread, which is the
                    // storage executor's thread.
                    call.run();
                }
            }
        }
    }

    public void queue() {
        // If the state change is refused, nothing is scheduled.
        if (tryChangeState(new int[]{QUEUED}, false)) {
            schedule();
        }
    }

    @Override
    protected void schedule() {
        StorageUtil.commonExecutor.execute(this);
    }

    @Override
    public void run() {
        // A task that cannot move to IN_PROGRESS returns without calling any listener.
        if (!tryChangeState(new int[]{IN_PROGRESS}, false)) {
            return;
        }
        try {
            byte[] bytes = sender.getBytes(reference);
            // The stream skips the first streamOffset bytes, so an offset of 4 on 10 fetched bytes
            // leaves 6 bytes to read.
            pendingStream = new ByteArrayInputStream(bytes, (int) streamOffset, bytes.length - (int) streamOffset);
            streamProcessor.process(pendingStream);
            // Once the processor has finished, the offset is moved to the end of what was fetched.
            streamOffset = bytes.length;
        } catch (Exception e) {
            tryChangeState(new int[]{FAILURE}, false);
            failureManager.fire(e);
            return;
        }
        // Success listeners fire only when the change to SUCCESS is accepted.
        if (tryChangeState(new int[]{SUCCESS}, false)) {
            successManager.fire(this);
        }
    }
}
