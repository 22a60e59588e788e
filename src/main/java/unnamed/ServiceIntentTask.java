/*
 * Work item pairing an intent with the start id it arrived with; complete calls stopSelf on the
 * held object with that same id.
 */
package unnamed;

import android.content.Intent;

public final class ServiceIntentTask implements WorkItem {
    public final io.flutter.plugins.firebase.messaging.a service;
    public final Intent intent;
    /**
     * Passed back unchanged in complete.
     */
    public final int startId;

    public ServiceIntentTask(io.flutter.plugins.firebase.messaging.a service, Intent intent, int startId) {
        this.service = service;
        this.intent = intent;
        this.startId = startId;
    }

    @Override
    public final void complete() {
        this.service.stopSelf(this.startId);
    }

    @Override
    public final Intent getIntent() {
        return this.intent;
    }
}
