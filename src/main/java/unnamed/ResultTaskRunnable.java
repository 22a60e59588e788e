/*
 * Applies one boolean setting to the FirebaseApp registered under appName and reports the outcome
 * through a TaskCompletionSource. Kind 0 updates automatic resource management, and any other kind
 * sets collection enabled. In both branches success sets a Unit result, and any Exception from the
 * lookup or the update becomes the task's exception.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;

import kotlin.Unit;

public final class ResultTaskRunnable implements Runnable {

    public final byte kind;
    public final String appName;
    public final boolean enabled;
    public final TaskCompletionSource completion;

    public ResultTaskRunnable(String appName, boolean enabled, TaskCompletionSource completion, byte kind) {
        this.kind = kind;
        this.appName = appName;
        this.enabled = enabled;
        this.completion = completion;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> {
                try {
                    FirebaseApp app = FirebaseApp.getInstance(appName);
                    app.ensureActive();
                    // compareAndSet from !enabled succeeds only when the value actually changes,
                    // so repeating the same setting sends no notification; even on a change, a
                    // notification goes out only while the app is in the background.
                    if (app.autoManageResources.compareAndSet(!enabled, enabled)) {
                        boolean inBackground = BackgroundState.INSTANCE.inBackground.get();
                        if (enabled) {
                            if (inBackground) {
                                app.notifyBackgroundChange(true);
                            }
                        } else if (inBackground) {
                            app.notifyBackgroundChange(false);
                        }
                    }

                    completion.setResult(Unit.INSTANCE);
                } catch (Exception error) {
                    completion.setException(error);
                }
            }
            default -> {
                try {
                    FirebaseApp.getInstance(appName).setCollectionEnabled(enabled);
                    completion.setResult(Unit.INSTANCE);
                } catch (Exception error) {
                    completion.setException(error);
                }
            }
        }

    }
}
