package unnamed;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

/** Once data collection is allowed, sends the cached reports with the app settings (TaggedWrapper kind 1). */
public final class SendReportsContinuation implements SuccessContinuation {
    public final TaggedWrapper owner;

    public SendReportsContinuation(TaggedWrapper owner) {
        this.owner = owner;
    }

    @Override
    public Task then(Object settings) throws Exception {
        CrashController controller = (CrashController) owner.second;
        return new TaggedWrapper(new CrashContext(controller, false), null, (byte) 1).then(settings);
    }
}
