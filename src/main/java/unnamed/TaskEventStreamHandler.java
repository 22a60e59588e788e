package unnamed;

import java.util.HashMap;

/**
 * The event stream of one storage task: the task and the event maps sent about it.
 */
public final class TaskEventStreamHandler {
    public final TaskHandle flutterTask;

    public TaskEventStreamHandler(TaskHandle flutterTask) {
        this.flutterTask = flutterTask;
    }

    /** An event with the snapshot and the error, each when given. */
    public HashMap taskEventMap(TaskSnapshot snapshot, Exception error) {
        HashMap event = new HashMap();
        if (snapshot != null) {
            event.put("snapshot", MiscUtils.snapshotToMap(snapshot));
        }
        if (error != null) {
            ApiException pluginError = Checks.toPluginError(error);
            HashMap<String, String> errorMap = new HashMap<>();
            errorMap.put("code", pluginError.code);
            errorMap.put("message", pluginError.message);
            event.put("error", errorMap);
        }
        return event;
    }
}
