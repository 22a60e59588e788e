package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import kotlin.Result;
import kotlin.Unit;

/**
 * Each interface method switches on kind, so an instance serves only the behavior its kind
 * selects. Kinds a method does not list fall to that method's default branch.
 */
public final class MultiTaskHandler implements SuccessContinuation, MessageHandler, SessionComponentFactory, FetcherFactory, Continuation, TimingCheck {
    public final byte kind;

    public MultiTaskHandler(byte kind) {
        this.kind = kind;
    }

    /**
     * The owner argument is not stored; only kind is kept.
     */
    public MultiTaskHandler(Object owner, byte kind) {
        this.kind = kind;
    }

    public static void throwClassCast() {
        throw new ClassCastException();
    }

    /**
     * For position 5 and limit 3 the message reads "position=5, limit=3".
     */
    public static void throwIndexOutOfBounds(int position, int limit) {
        String message = "position=" + position + ", limit=" + limit;
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * No separator is added after the fragment, so detail must carry its own leading space or
     * wording.
     */
    public static void throwFragmentError(Object fragment, Object detail) {
        throw new FragmentStateException("Fragment " + fragment + detail);
    }

    /**
     * The message is prefix, then first, then second, joined with no separators.
     */
    public static void throwIllegalState(Object first, Object second, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(first).append(second).toString());
    }

    public static void throwRuntime(String message) {
        throw new RuntimeException(message);
    }

    public static void throwIllegalStateText(Object first, Object second, String prefix) {
        String message = new StringBuilder(prefix).append(first).append(second).toString();
        throw new IllegalStateException(message.toString());
    }

    /**
     * Kind 16 yields a SecondaryFetcher and every other kind a PrimaryFetcher. The array always
     * has exactly one element.
     */
    @Override
    public Fetcher[] createFetchers() {
        byte k = this.kind;
        switch (k) {
            case 16:
                Fetcher[] fetchers = new Fetcher[1];
                fetchers[0] = new SecondaryFetcher();
                return fetchers;
            default:
                Fetcher[] defaultFetchers = new Fetcher[1];
                defaultFetchers[0] = new PrimaryFetcher();
                return defaultFetchers;
        }
    }

    /**
     * Always reports false, and none of the arguments are read.
     */
    @Override
    public boolean checkTiming(int size, int tileSize, int scanlineStride, int bandOffset, int numBands) {
        return false;
    }

    /**
     * Dispatches a message call by kind. args is a positional list whose elements each branch
     * casts directly, so a wrong type or a short list throws before any reply is sent. Kind 1
     * returns a config value's source and 2 the value itself. 5 requests a state change on a
     * stored task, and 6 to 8 set retry limits. 9 sets the emulator, 10 and 11 start background
     * tasks, 12 builds a reference and 13 downloads bytes. 14 pauses, and every other kind
     * resumes.
     */
    @Override
    public void onMessage(Object args, MessageReply holder) {
        byte state = this.kind;
        // Shared by the pause and resume branches. It starts false on every call and is set only
        // from bit 16 of the task state.
        boolean paused = false;
        switch (state) {
            case 1:
                List sourceArgs = (List) args;
                String sourceKey = (String) sourceArgs.get(0);
                ReplyCallback reporter02 = new ReplyCallback(holder, (byte) 17);
                Object source = RemoteConfigPlugin.sourceToMessage(RemoteConfigPlugin.getInstance(sourceKey).getInfo());
                reporter02.invoke(ResultBox.success(source));
                return;
            case 2:
                List valueArgs = (List) args;
                String valueKey = (String) valueArgs.get(0);
                ReplyCallback reporter12 = new ReplyCallback(holder, (byte) 16);
                Object value = RemoteConfigPlugin.valueToMessage(RemoteConfigPlugin.getInstance(valueKey));
                reporter12.invoke(ResultBox.success(value));
                return;
            case 5:
                List l2 = (List) args;
                StorageAppMessage app = (StorageAppMessage) l2.get(0);
                // The long handle is narrowed with an int cast before lookup, so only its low 32
                // bits select the instance.
                long handle = ((Long) l2.get(1)).longValue();
                ReplyCallback cancelReply = new ReplyCallback(holder, (byte) 9);
                SparseArray instances = TaskHandle.instances;
                TaskHandle task2 = MiscUtils.getInstanceById(((int) handle));
                // An unknown handle is answered with status false and no snapshot, not with a
                // failure.
                if (task2 == null) {
                    HashMap map = new HashMap();
                    map.put("status", false);
                    cancelReply.invoke(ResultBox.success(map));
                    return;
                } else {
                    try {
                        ControllableTask storage = task2.storageTask;
                        if (storage == null) {
                            // throw null ends this branch even if the helper returns. In that case
                            // a NullPointerException is thrown and caught below like any other
                            // error.
                            Checks.throwUninitialized("storageTask");
                            throw null;
                        } else {
                            // The snapshot is attached only when the state change reported
                            // success, so a status of false never carries one.
                            boolean changed = storage.tryChangeState(new int[]{256, 32}, true);
                            HashMap map11 = new HashMap();
                            map11.put("status", Boolean.valueOf(changed));
                            if (changed) {
                                map11.put("snapshot", MiscUtils.snapshotToMap(task2.getSnapshot()));
                            }
                            cancelReply.invoke(ResultBox.success(map11));
                        }
                    } catch (Exception error) {
                        // Any exception becomes a failure result, so the caller still receives a
                        // reply.
                        cancelReply.invoke(ResultBox.failure(Checks.toPluginError(error)));
                        return;
                    }
                }
                return;
            case 6:
                List l3 = (List) args;
                StorageAppMessage operationApp = (StorageAppMessage) l3.get(0);
                long operationRetry = ((Long) l3.get(1)).longValue();
                ReplyCallback reporter3 = new ReplyCallback(holder, (byte) 23);
                // The limit is stored on the storage instance and read when later tasks are built.
                // Senders already built received their own long copy and keep the old value.
                StoragePlugin.getStorage(operationApp).maxOperationRetryMillis = operationRetry;
                reporter3.invoke(ResultBox.success(Unit.INSTANCE));
                return;
            case 7:
                List l4 = (List) args;
                StorageAppMessage uploadApp = (StorageAppMessage) l4.get(0);
                long uploadRetry = ((Long) l4.get(1)).longValue();
                ReplyCallback uploadReply = new ReplyCallback(holder, (byte) 1);
                StoragePlugin.getStorage(uploadApp).maxUploadRetryMillis = uploadRetry;
                uploadReply.invoke(ResultBox.success(Unit.INSTANCE));
                return;
            case 8:
                List l5 = (List) args;
                StorageAppMessage downloadApp = (StorageAppMessage) l5.get(0);
                long downloadRetry = ((Long) l5.get(1)).longValue();
                ReplyCallback downloadReply = new ReplyCallback(holder, (byte) 0);
                StoragePlugin.getStorage(downloadApp).maxDownloadRetryMillis = downloadRetry;
                downloadReply.invoke(ResultBox.success(Unit.INSTANCE));
                return;
            case 9:
                List l6 = (List) args;
                StorageAppMessage emulatorApp = (StorageAppMessage) l6.get(0);
                String host = (String) l6.get(1);
                // The port arrives as a long and is narrowed to int, keeping only its low 32 bits.
                long port = ((Long) l6.get(2)).longValue();
                ReplyCallback reporter5 = new ReplyCallback(holder, (byte) 21);
                // A failure while building or storing the emulator settings is returned as a
                // failure result.
                try {
                    StoragePlugin.getStorage(emulatorApp).emulator = new EmulatorSettings(host, ((int) port));
                    reporter5.invoke(ResultBox.success(Unit.INSTANCE));
                } catch (Exception error1) {
                    reporter5.invoke(ResultBox.failure(Checks.toPluginError(error1)));
                    return;
                }
                return;
            case 10:
                List l7 = (List) args;
                StorageAppMessage taskApp = (StorageAppMessage) l7.get(0);
                StorageRefMessage path = (StorageRefMessage) l7.get(1);
                ReplyCallback reporter6 = new ReplyCallback(holder, (byte) 27);
                StorageRef ref2 = StoragePlugin.getStorage(taskApp).getReference(path.fullPath);
                TaskCompletionSource taskCompletionSource5 = new TaskCompletionSource();
                StorageTaskRunnable runnable8 = new StorageTaskRunnable((byte) 0);
                runnable8.reference = ref2;
                runnable8.completionSource = taskCompletionSource5;
                StorageInstance storage8 = ref2.storage;
                Object backoffState8 = RetrySender.sharedState;
                FirebaseApp app8 = storage8.app;
                app8.ensureActive();
                Context context8 = app8.context;
                AuthProvider auth8 = storage8.getAuthProvider();
                TokenProvider appCheckDeferred8 = storage8.getAppCheckProvider();
                // This task uses the download retry limit, while kind 11 uses the operation limit.
                long retryMillis8 = storage8.maxDownloadRetryMillis;
                runnable8.sender = new RetrySender(context8, auth8, appCheckDeferred8, retryMillis8);
                // The task runs on the shared executor and the reply comes from the completion
                // listener, so this method returns without waiting for it.
                StorageUtil.commonExecutor.execute(runnable8);
                taskCompletionSource5.getTask().addOnCompleteListener(new CompletionForwarder(reporter6, ((byte) 25)));
                return;
            case 11:
                List l8 = (List) args;
                StorageAppMessage urlApp = (StorageAppMessage) l8.get(0);
                StorageRefMessage path1 = (StorageRefMessage) l8.get(1);
                ReplyCallback urlReply = new ReplyCallback(holder, (byte) 5);
                StorageRef ref3 = StoragePlugin.getStorage(urlApp).getReference(path1.fullPath);
                TaskCompletionSource taskCompletionSource6 = new TaskCompletionSource();
                StorageTaskRunnable runnable9 = new StorageTaskRunnable((byte) 1);
                runnable9.reference = ref3;
                runnable9.completionSource = taskCompletionSource6;
                // The bucket URI with its path cleared is cut to its last segment after '/'
                // (character 47) and compared with the reference name. A match is treated as the
                // bucket root and takes the failure path instead of starting a task.
                Uri uri = ref3.uri.buildUpon().path("").build();
                StorageInstance storage9 = ref3.storage;
                StorageUtil.checkArgument("storageUri cannot be null", uri != null);
                String uriPath = uri.getPath();
                int index = uriPath.lastIndexOf(47);
                if (index != -1) {
                    uriPath = uriPath.substring(index + 1);
                }
                if (!uriPath.equals(ref3.getName())) {
                    Object backoffState9 = RetrySender.sharedState;
                    FirebaseApp app9 = storage9.app;
                    app9.ensureActive();
                    Context context9 = app9.context;
                    AuthProvider auth9 = storage9.getAuthProvider();
                    TokenProvider appCheckDeferred9 = storage9.getAppCheckProvider();
                    long retryMillis9 = storage9.maxOperationRetryMillis;
                    runnable9.sender = new RetrySender(context9, auth9, appCheckDeferred9, retryMillis9);
                    StorageUtil.commonExecutor.execute(runnable9);
                    taskCompletionSource6.getTask().addOnCompleteListener(new CompletionForwarder(urlReply, ((byte) 26)));
                } else {
                    Failures.fail("getDownloadUrl() is not supported at the root of the bucket.");
                }
                return;
            case 12:
                List l9 = (List) args;
                StorageAppMessage refApp = (StorageAppMessage) l9.get(0);
                String path2 = (String) l9.get(1);
                String bytesString = (String) l9.get(2);
                // Answered at once with the reference message, and no task is started.
                new ReplyCallback(holder, (byte) 6).invoke(ResultBox.success(StoragePlugin.referenceToMessage(StoragePlugin.getStorage(refApp).getReference(path2))));
                return;
            case 13:
                List l10 = (List) args;
                StorageAppMessage bytesApp = (StorageAppMessage) l10.get(0);
                StorageRefMessage path3 = (StorageRefMessage) l10.get(1);
                long maxSize = ((Long) l10.get(2)).longValue();
                ReplyCallback reporter9 = new ReplyCallback(holder, (byte) 24);
                StorageRef ref4 = StoragePlugin.getStorage(bytesApp).getReference(path3.fullPath);
                TaskCompletionSource taskCompletionSource7 = new TaskCompletionSource();
                BytesDownloadTask runnable10 = new BytesDownloadTask();
                // The stream state is reset before the first run so reading begins at offset zero.
                runnable10.pendingStream = null;
                runnable10.streamOffset = 0;
                runnable10.reference = ref4;
                StorageInstance storage10 = ref4.storage;
                Object backoffState10 = RetrySender.sharedState;
                FirebaseApp app10 = storage10.app;
                app10.ensureActive();
                Context context10 = app10.context;
                AuthProvider auth10 = storage10.getAuthProvider();
                TokenProvider appCheckDeferred10 = storage10.getAppCheckProvider();
                long retryMillis10 = storage10.maxDownloadRetryMillis;
                runnable10.sender = new RetrySender(context10, auth10, appCheckDeferred10, retryMillis10);
                // maxSize goes to the collector along with the completion source it completes.
                StreamCollector sTask = new StreamCollector(maxSize, taskCompletionSource7, ((byte) 6));
                // The stream processor may only be set once per task
                if (runnable10.streamProcessor == null) {
                    runnable10.streamProcessor = sTask;
                    // Both forwarders are attached before queue() so an outcome reached right
                    // after queueing still completes taskCompletionSource7.
                    SuccessForwarder onSuccess = new SuccessForwarder(taskCompletionSource7, ((byte) 0));
                    runnable10.successManager.addListener(null, null, onSuccess);
                    FailureForwarder onFailure = new FailureForwarder(taskCompletionSource7);
                    runnable10.failureManager.addListener(null, null, onFailure);
                    runnable10.queue();
                    taskCompletionSource7.getTask().addOnCompleteListener(new CompletionForwarder(reporter9, ((byte) 27)));
                } else {
                    Failures.failState();
                }
                return;
            case 14:
                List l11 = (List) args;
                StorageAppMessage pauseApp = (StorageAppMessage) l11.get(0);
                long pauseHandle = ((Long) l11.get(1)).longValue();
                ReplyCallback pauseReply = new ReplyCallback(holder, (byte) 8);
                SparseArray pauseInstances = TaskHandle.instances;
                TaskHandle task13 = MiscUtils.getInstanceById(((int) pauseHandle));
                if (task13 == null) {
                    HashMap map15 = new HashMap();
                    map15.put("status", false);
                    pauseReply.invoke(ResultBox.success(map15));
                    return;
                } else {
                    try {
                        boolean snapshot15 = true;
                        ControllableTask task14 = task13.storageTask;
                        if (task14 != null) {
                            // Bit 16 of currentState is read as the paused flag.
                            if ((task14.currentState & 16) != 0) {
                                paused = true;
                            }
                            // Status is true only when the task was not paused and pause()
                            // returned true. If it was already paused, pause() is not called and
                            // the reply is status false with no snapshot.
                            if (paused || !task13.storageTask.pause()) {
                                snapshot15 = false;
                            }
                            HashMap map17 = new HashMap();
                            map17.put("status", snapshot15);
                            if (snapshot15) {
                                map17.put("snapshot", MiscUtils.snapshotToMap(task13.getSnapshot()));
                            }
                            pauseReply.invoke(ResultBox.success(map17));
                        } else {
                            Checks.throwUninitialized("storageTask");
                            throw null;
                        }
                    } catch (Exception error2) {
                        pauseReply.invoke(ResultBox.failure(Checks.toPluginError(error2)));
                        return;
                    }
                }
                return;
            // Every kind without its own case lands here and is handled as a resume.
            default:
                List l12 = (List) args;
                StorageAppMessage resumeApp = (StorageAppMessage) l12.get(0);
                long resumeHandle = ((Long) l12.get(1)).longValue();
                ReplyCallback resumeReply = new ReplyCallback(holder, (byte) 7);
                SparseArray resumeInstances = TaskHandle.instances;
                TaskHandle task15 = MiscUtils.getInstanceById(((int) resumeHandle));
                if (task15 == null) {
                    HashMap map18 = new HashMap();
                    map18.put("status", false);
                    resumeReply.invoke(ResultBox.success(map18));
                    return;
                } else {
                    try {
                        boolean snapshot19 = true;
                        ControllableTask task16 = task15.storageTask;
                        if (task16 != null) {
                            if ((task16.currentState & 16) != 0) {
                                paused = true;
                            }
                            // resume() is called only when bit 16 is set, and status is true only
                            // if it also returns true.
                            if (!paused || !task15.storageTask.resume()) {
                                snapshot19 = false;
                            }
                            HashMap map20 = new HashMap();
                            map20.put("status", snapshot19);
                            if (snapshot19) {
                                map20.put("snapshot", MiscUtils.snapshotToMap(task15.getSnapshot()));
                            }
                            resumeReply.invoke(ResultBox.success(map20));
                        } else {
                            Checks.throwUninitialized("storageTask");
                            throw null;
                        }
                    } catch (Exception error3) {
                        resumeReply.invoke(ResultBox.failure(Checks.toPluginError(error3)));
                        return;
                    }
                }
                return;
        }
    }

    /**
     * Kind 3 builds through b, and every other kind through a.
     */
    @Override
    public Object createSessionComponents(ComponentLookup components) {
        byte state = this.kind;
        switch (state) {
            case 0x3:
                return FirebaseSessionsRegistrar.b(components);
            default:
                return FirebaseSessionsRegistrar.a(components);
        }
    }

    /**
     * Turns a response bundle into a token string. getResult(IOException.class) rethrows an
     * IOException from a failed task as is. A registration_id wins first, then an unregistered
     * value is returned in its place, then the error field decides.
     */
    @Override
    public Object then(Task task) {
        Bundle result = (Bundle) task.getResult(IOException.class);
        if (result != null) {
            String registrationId = result.getString("registration_id");
            if (registrationId == null) {
                String unregistered = result.getString("unregistered");
                if (unregistered != null) {
                    return unregistered;
                }
                String error = result.getString("error");
                // The "RST" error is reported as INSTANCE_ID_RESET, and any other error text
                // passes through unchanged.
                if ("RST".equals(error)) {
                    Failures.failIo("INSTANCE_ID_RESET");
                } else if (error != null) {
                    Failures.failIo(error);
                } else {
                    // A bundle with none of the three keys is logged with a stack trace and
                    // reported as SERVICE_NOT_AVAILABLE.
                    Log.w("FirebaseMessaging", "Unexpected response: " + result, new Throwable());
                    Failures.failIo("SERVICE_NOT_AVAILABLE");
                }
                return null;
            }
            return registrationId;
        }
        // A null bundle is reported as SERVICE_NOT_AVAILABLE without logging.
        Failures.failIo("SERVICE_NOT_AVAILABLE");
        return null;
    }

    /**
     * The result never depends on args and is always an already completed task holding null. A
     * non-DefaultsHolder argument still throws ClassCastException.
     */
    @Override
    public Task then(Object args) {
        DefaultsHolder value = (DefaultsHolder) args;
        Task task = Tasks.forResult(null);
        return task;
    }
}
