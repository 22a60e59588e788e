/*
 * Dispatches run() on a kind code to one of many static actions: process checks, event-queue
 * flushes, lifecycle and model-manager calls, listener notification, a debug log and a test crash.
 * The constructors store only kind and keep no other argument. The host-taking constructor
 * therefore always yields kind 21 and the owner-taking one kind 24, and both do nothing in run().
 * Kinds 10, 11, 21, 23 and 24 are no-ops. Any kind below 0 or above 24 runs UserDataStore.c().
 */
package unnamed;

import android.app.ActivityManager;

import com.facebook.appevents.AnalyticsUserIDStore;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.AppEventsLoggerImpl;
import com.facebook.appevents.FlushReason;
import com.facebook.appevents.UserDataStore;
import com.facebook.appevents.aam.MetadataIndexer;
import com.facebook.appevents.iap.InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2;
import com.facebook.appevents.internal.ActivityLifecycleTracker;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.appevents.suggestedevents.SuggestedEventsManager;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

import io.flutter.plugins.firebase.crashlytics.FirebaseCrashlyticsTestCrash;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskRunnable implements Runnable {
    public final byte kind;

    public TaskRunnable(TaskHost host) {
        this.kind = 21;
    }

    public TaskRunnable(byte kind) {
        this.kind = kind;
    }

    public TaskRunnable(TaskOwner owner, int index) {
        this.kind = 24;
    }

    public TaskRunnable(Object first, Object second, byte kind) {
        this.kind = kind;
    }

    private final void noOp() {}
    private final void ignore() {}
    private final void skip() {}
    private final void idle() {}
    private final void pass() {}

    @Override
    public final void run() {
        switch (this.kind) {
            case 0 -> {
                // Skipped when CrashGuard has disabled ProcessMonitor; ordinary Exceptions are
                // swallowed, while other Throwables such as Errors go to CrashGuard.
                if (!CrashGuard.disabledClasses.contains(ProcessMonitor.class)) {
                    try {
                        // "activity" is Context.ACTIVITY_SERVICE, so the service is an
                        // ActivityManager.
                        Object service = SdkContext.getApplicationContext().getSystemService("activity");
                        ProcessMonitor.checkProcesses((ActivityManager)service);
                    } catch (Exception ignored) {
                    } catch (Throwable error) {
                        CrashGuard.handleThrowable(ProcessMonitor.class, error);
                    }
                }
            }
            case 1 -> AppEventQueue.flushAndWait(FlushReason.EAGER_FLUSHING_EVENT);
            case 2 -> ActivityLifecycleTracker.e();
            case 3 -> ActivityLifecycleTracker.f();
            case 4 -> ActivityLifecycleTracker.a();
            case 5 -> {
                // Only reads the receiver's static field.
                int unused = AlarmManagerSchedulerBroadcastReceiver.a;
            }
            case 6 -> AnalyticsUserIDStore.a();
            case 7 -> AppEventQueue.f();
            case 8 -> AppEventQueue.c();
            case 9 -> AppEventsLoggerImpl.Companion.a();
            case 10, 11 -> {
            }
            case 12 -> {
                ExecutorService executor = BackgroundExecutors.executor;
                // Always throws FirebaseCrashlyticsTestCrash, so this kind never returns normally.
                throw new FirebaseCrashlyticsTestCrash();
            }
            case 13 -> InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2.a();
            case 14 -> InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2.b();
            case 15 -> MetadataIndexer.a();
            case 16 -> ModelManager.c();
            case 17 -> ModelManager.b();
            case 18 -> ModelManager.a();
            case 19 -> {
                AtomicBoolean busy = StateListeners.busy;
                // When CrashGuard has disabled StateListeners, busy is left unchanged and no
                // listener is called.
                if (CrashGuard.disabledClasses.contains(StateListeners.class)) {
                    return;
                }

                Throwable failure;
                handled: {
                    try {
                        try {
                            ArrayList listeners = StateListeners.listeners;
                            int size = listeners.size();
                            // Notifies listeners in list order with true; the size is read once
                            // before the loop starts.
                            for (int i = 0; i < size; i++) {
                                ((StateListener)listeners.get(i)).onStateChanged(true);
                            }
                        } catch (Throwable error) {
                            // busy is cleared on both the normal and the failing path, so a
                            // throwing listener cannot leave it set.
                            busy.set(false);
                            throw error;
                        }

                        busy.set(false);
                        return;
                    } catch (Throwable error) {
                        failure = error;
                        break handled;
                    }
                }

                // A Throwable from any listener stops the remaining notifications and is reported
                // to CrashGuard instead of propagating.
                CrashGuard.handleThrowable(StateListeners.class, failure);
                return;
            }
            case 20 -> {
                // Logs a fixed debug message under the "Recorder" tag.
                CameraLog.debug("Recorder", "The source didn't become non-streaming before timeout. Waited 1000ms");
            }
            case 21 -> {
            }
            case 22 -> SuggestedEventsManager.a();
            case 23, 24 -> {
                return;
            }
            default -> {
                UserDataStore.c();
            }
        }
    }
}
