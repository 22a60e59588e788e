/*
 * Dispatches incoming messages to Firebase Remote Config operations, with the type byte fixed at
 * construction choosing the operation. Each message is a list whose first element names the
 * instance, resolved through RemoteConfigPlugin.getInstance, and some operations read a second
 * element. A branch wraps the reply in a ReplyCallback, runs its work as Tasks, and hands the
 * finished task to a CompletionForwarder, so the reply arrives asynchronously after onMessage
 * returns.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import io.flutter.plugins.firebase.core.FlutterFirebasePlugin;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class RemoteConfigHandler implements MessageHandler {
    public final byte type;
    public final RemoteConfigPlugin plugin;

    public RemoteConfigHandler(RemoteConfigPlugin plugin, byte type) {
        this.type = type;
        this.plugin = plugin;
    }

    @Override
    public final void onMessage(Object message, MessageReply reply) {
        // One handler serves exactly one operation; a type outside 0 to 5 falls to the custom
        // signals branch.
        switch (this.type) {
            case 0: {
                // A message that is not a List, or whose first element is not a String, throws
                // ClassCastException before any work starts.
                String instanceName = (String) ((List) message).get(0);
                ReplyCallback resultReporter = new ReplyCallback(reply, (byte) 18);
                RemoteConfigPlugin.getInstance(instanceName).fetch().addOnCompleteListener(new CompletionForwarder(resultReporter, (byte) 3));
                return;
            }
            // Type 1 fetches and, only on success, runs ActivateContinuation on the instance
            // executor; a failed fetch skips activation and the failure reaches the reply.
            case 1: {
                String instanceName = (String) ((List) message).get(0);
                ReplyCallback resultReporter = new ReplyCallback(reply, (byte) 14);
                RemoteConfigInstance instance = RemoteConfigPlugin.getInstance(instanceName);
                instance.fetch().onSuccessTask(instance.executor, new ActivateContinuation(instance)).addOnCompleteListener(new CompletionForwarder(resultReporter, (byte) 6));
                return;
            }
            // Type 2 waits until both the fetched and activated config loads finish, whether they
            // succeed or fail, then runs CombinedContinuation with both tasks on the instance
            // executor.
            case 2: {
                ReplyCallback resultReporter = new ReplyCallback(reply, (byte) 19);
                RemoteConfigInstance instance = RemoteConfigPlugin.getInstance((String) ((List) message).get(0));
                Task fetchedTask = instance.fetchedConfigs.get();
                Task activatedTask = instance.activatedConfigs.get();
                Tasks.whenAllComplete(fetchedTask, activatedTask).continueWithTask(instance.executor, new CombinedContinuation(instance, fetchedTask, activatedTask, (byte) 5)).addOnCompleteListener(new CompletionForwarder(resultReporter, (byte) 9));
                return;
            }
            // Type 3 reads FetchSettings from the second element and applies its timeout and
            // minimum fetch interval on the instance executor.
            case 3: {
                List list = (List) message;
                String instanceName = (String) list.get(0);
                FetchSettings fetchSettings = (FetchSettings) list.get(1);
                ReplyCallback resultReporter = new ReplyCallback(reply, (byte) 15);
                FetchRequestBuilder fetchRequestBuilder = new FetchRequestBuilder((byte) 1);
                long timeout = fetchSettings.fetchTimeout;
                // Zero is accepted; a negative timeout such as -1 skips all scheduling and goes to
                // Preconditions.illegalArgument, whose message shows -1.
                if (timeout >= 0) {
                    fetchRequestBuilder.timeoutSeconds = timeout;
                    fetchRequestBuilder.setMinimumFetchInterval(fetchSettings.minimumFetchInterval);
                    FetchRequestBuilder configSettings = new FetchRequestBuilder(fetchRequestBuilder);
                    RemoteConfigInstance instance = RemoteConfigPlugin.getInstance(instanceName);
                    Tasks.call(instance.executor, new SetConfigSettingsCallable(instance, configSettings, (byte) 3)).addOnCompleteListener(new CompletionForwarder(resultReporter, (byte) 4));
                    return;
                }
                Preconditions.illegalArgument("Fetch connection timeout has to be a non-negative number. %d is an invalid argument", new Object[]{timeout});
                return;
            }
            // Type 4 stores the map in the second element as JSON defaults for the instance.
            case 4: {
                List list = (List) message;
                String instanceName = (String) list.get(0);
                Map map = (Map) list.get(1);
                ReplyCallback resultReporter = new ReplyCallback(reply, (byte) 12);
                RemoteConfigInstance instance = RemoteConfigPlugin.getInstance(instanceName);
                // Byte arrays become strings, everything else is stored by its string form.
                HashMap defaults = new HashMap();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    Object value = entry.getValue();
                    if (value instanceof byte[]) {
                        // new String(byte[]) decodes with the platform default charset.
                        defaults.put((String) entry.getKey(), new String((byte[]) value));
                        continue;
                    }
                    defaults.put((String) entry.getKey(), value.toString());
                }
                Task onSuccessTask;
                try {
                    DefaultsBuilder defaultsBuilder = DefaultsHolder.newBuilder();
                    // If any step here throws JSONException, the error is logged and the reply
                    // gets a task already completed with null, so the caller sees success.
                    defaultsBuilder.configsJson = new JSONObject(defaults);
                    DefaultsHolder defaultsHolder = defaultsBuilder.build();
                    Task putTask = instance.defaultConfigs.put(defaultsHolder);
                    MultiTaskHandler successContinuation = new MultiTaskHandler((byte) 29);
                    onSuccessTask = putTask.onSuccessTask(new TaskExecutor((byte) 1), successContinuation);
                } catch (JSONException e) {
                    Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
                    onSuccessTask = Tasks.forResult(null);
                }
                onSuccessTask.addOnCompleteListener(new CompletionForwarder(resultReporter, (byte) 8));
                return;
            }
            case 5: {
                // Type 5 answers with the config info read by GetInfoCallable.
                ReplyCallback resultReporter = new ReplyCallback(reply, (byte) 20);
                RemoteConfigInstance instance = RemoteConfigPlugin.getInstance((String) ((List) message).get(0));
                Task activatedTask = instance.activatedConfigs.get();
                Task defaultsTask = instance.defaultConfigs.get();
                Task fetchedTask = instance.fetchedConfigs.get();
                Task infoTask = Tasks.call(instance.executor, new GetInfoCallable(instance, (byte) 2));
                InstallationTasks installations = instance.installations;
                // The info read is reported only after all six tasks finish, so loads still in
                // progress cannot race the reply. The result comes from infoTask alone.
                Tasks.whenAllComplete(activatedTask, defaultsTask, fetchedTask, infoTask, installations.getIdTask(), installations.getTokenTask()).continueWith(instance.executor, new TaskResultContinuation(infoTask, (byte) 4)).addOnCompleteListener(new CompletionForwarder(resultReporter, (byte) 7));
                return;
            }
            // Any other type sets custom signals from the map in the second element, running
            // SetCustomSignalsTask on the FlutterFirebasePlugin cached thread pool instead of the
            // instance executor.
            default: {
                List list = (List) message;
                String instanceName = (String) list.get(0);
                Map map = (Map) list.get(1);
                ReplyCallback resultReporter = new ReplyCallback(reply, (byte) 13);
                RemoteConfigInstance instance = RemoteConfigPlugin.getInstance(instanceName);
                TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                // The reply is sent only when SetCustomSignalsTask completes the TaskCompletionSource.
                // If it never completes the source, no reply is sent.
                FlutterFirebasePlugin.cachedThreadPool.execute(new SetCustomSignalsTask(map, instance, taskCompletionSource, (byte) 23));
                taskCompletionSource.getTask().addOnCompleteListener(new CompletionForwarder(resultReporter, (byte) 5));
                return;
            }
        }
    }
}
