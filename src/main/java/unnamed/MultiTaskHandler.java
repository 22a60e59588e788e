/*
 * One class bundles several unrelated callbacks, and the final byte kind picks the branch in each
 * method that switches on it. Most of the work is in onMessage. It decodes a List of arguments and
 * answers remote config lookups for kinds 1 and 2. For the storage kinds it either changes retry
 * or emulator settings on a storage instance, starts an asynchronous download whose completion is
 * forwarded to the reply, or cancels, pauses or resumes a task found by its integer id. The other
 * overrides pick a fetcher, pick a session registrar factory, turn a messaging registration Bundle
 * into a token or an IO failure, and return a completed null task.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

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

public final class MultiTaskHandler implements SuccessContinuation, MessageHandler, SessionComponentFactory, FetcherFactory, Continuation, TimingCheck {
    /**
     * Set once at construction. It decides the branch in onMessage, createFetchers and
     * createSessionComponents; the remaining overrides ignore it.
     */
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

    public static void throwIndexOutOfBounds(int position, int limit) {
        // For example, position 5 and limit 3 give the message "position=5, limit=3".
        String message = "position=" + position + ", limit=" + limit;
        throw new IndexOutOfBoundsException(message);
    }

    public static void throwFragmentError(Object fragment, Object detail) {
        // The parts are joined with no separator after the fragment, so a fragment f and a detail
        // " not attached" give "Fragment f not attached".
        throw new FragmentStateException("Fragment " + fragment + detail);
    }

    public static void throwIllegalState(Object first, Object second, String prefix) {
        // The message is prefix, then first, then second, appended in that order; a null argument
        // appears as the text "null".
        throw new IllegalStateException(new StringBuilder(prefix).append(first).append(second).toString());
    }

    public static void throwRuntime(String message) {
        throw new RuntimeException(message);
    }

    public static void throwIllegalStateText(Object first, Object second, String prefix) {
        // Builds the same prefix-first-second message as throwIllegalState.
        String message = new StringBuilder(prefix).append(first).append(second).toString();
        throw new IllegalStateException(message.toString());
    }

    /**
     * Each call returns a new one-element array: kind 16 gives a SecondaryFetcher, and any other
     * kind gives a PrimaryFetcher.
     */
    @Override
    public Fetcher[] createFetchers() {
        switch (kind) {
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

    @Override
    public boolean checkTiming(int size, int tileSize, int scanlineStride, int bandOffset, int numBands) {
        // Returns false for every input and every kind.
        return false;
    }

    @Override
    public void onMessage(Object args, MessageReply holder) {
        // Starts false on every call. Only the pause case (14) and the default resume case set or
        // read it.
        boolean paused = false;
        switch (kind) {
            // Kind 1: args[0] names the remote config instance, and the reply carries a message
            // built from that instance's info.
            case 1:
                List sourceArgs = (List) args;
                String sourceKey = (String) sourceArgs.get(0);
                ReplyCallback sourceReply = new ReplyCallback(holder, (byte) 17);
                Object source = RemoteConfigPlugin.sourceToMessage(RemoteConfigPlugin.getInstance(sourceKey).getInfo());
                sourceReply.invoke(ResultBox.success(source));
                return;
            // Kind 2: the same lookup by args[0], but the reply carries a message built from the
            // instance's values.
            case 2:
                List valueArgs = (List) args;
                String valueKey = (String) valueArgs.get(0);
                ReplyCallback valueReply = new ReplyCallback(holder, (byte) 16);
                Object value = RemoteConfigPlugin.valueToMessage(RemoteConfigPlugin.getInstance(valueKey));
                valueReply.invoke(ResultBox.success(value));
                return;
            // Kind 5 cancels a task. args[1] is the task id, sent as a Long.
            case 5:
                List cancelArgs = (List) args;
                StorageAppMessage app = (StorageAppMessage) cancelArgs.get(0);
                long handle = ((Long) cancelArgs.get(1)).longValue();
                ReplyCallback cancelReply = new ReplyCallback(holder, (byte) 9);
                // The (int) cast keeps only the low 32 bits of the id, so ids outside the int
                // range look up a different value.
                TaskHandle cancelTask = MiscUtils.getInstanceById(((int) handle));
                // An unknown id is answered as a success with status false, not as a failure.
                if (cancelTask == null) {
                    HashMap map = new HashMap();
                    map.put("status", false);
                    cancelReply.invoke(ResultBox.success(map));
                    return;
                } else {
                    try {
                        ControllableTask storage = cancelTask.storageTask;
                        if (storage == null) {
                            // Even if throwUninitialized returns, throw null raises
                            // NullPointerException inside the try. The catch then turns it into a
                            // failure reply instead of letting it escape onMessage.
                            Checks.throwUninitialized("storageTask");
                            throw null;
                        } else {
                            // status mirrors the boolean from tryChangeState, and a snapshot is
                            // added only when it returns true.
                            boolean changed = storage.tryChangeState(new int[]{256, 32}, true);
                            HashMap cancelResult = new HashMap();
                            cancelResult.put("status", Boolean.valueOf(changed));
                            if (changed) {
                                cancelResult.put("snapshot", MiscUtils.snapshotToMap(cancelTask.getSnapshot()));
                            }
                            cancelReply.invoke(ResultBox.success(cancelResult));
                        }
                    } catch (Exception error) {
                        cancelReply.invoke(ResultBox.failure(Checks.toPluginError(error)));
                        return;
                    }
                }
                return;
            // Kinds 6, 7 and 8 store retry limits on the app's storage instance. Cases 11
            // (operation) and 10 and 13 (download) read these limits when they build a
            // RetrySender, so a new limit only affects tasks started afterwards. The upload limit
            // is not read anywhere in this class.
            case 6:
                List operationArgs = (List) args;
                StorageAppMessage operationApp = (StorageAppMessage) operationArgs.get(0);
                long operationRetry = ((Long) operationArgs.get(1)).longValue();
                ReplyCallback operationReply = new ReplyCallback(holder, (byte) 23);
                StoragePlugin.getStorage(operationApp).maxOperationRetryMillis = operationRetry;
                operationReply.invoke(ResultBox.success(Unit.INSTANCE));
                return;
            case 7:
                List uploadArgs = (List) args;
                StorageAppMessage uploadApp = (StorageAppMessage) uploadArgs.get(0);
                long uploadRetry = ((Long) uploadArgs.get(1)).longValue();
                ReplyCallback uploadReply = new ReplyCallback(holder, (byte) 1);
                StoragePlugin.getStorage(uploadApp).maxUploadRetryMillis = uploadRetry;
                uploadReply.invoke(ResultBox.success(Unit.INSTANCE));
                return;
            case 8:
                List downloadArgs = (List) args;
                StorageAppMessage downloadApp = (StorageAppMessage) downloadArgs.get(0);
                long downloadRetry = ((Long) downloadArgs.get(1)).longValue();
                ReplyCallback downloadReply = new ReplyCallback(holder, (byte) 0);
                StoragePlugin.getStorage(downloadApp).maxDownloadRetryMillis = downloadRetry;
                downloadReply.invoke(ResultBox.success(Unit.INSTANCE));
                return;
            // Kind 9: the port arrives as a Long and is narrowed to int. Any exception from
            // getStorage or the EmulatorSettings constructor becomes a failure reply.
            case 9:
                List emulatorArgs = (List) args;
                StorageAppMessage emulatorApp = (StorageAppMessage) emulatorArgs.get(0);
                String host = (String) emulatorArgs.get(1);
                long port = ((Long) emulatorArgs.get(2)).longValue();
                ReplyCallback emulatorReply = new ReplyCallback(holder, (byte) 21);
                try {
                    StoragePlugin.getStorage(emulatorApp).emulator = new EmulatorSettings(host, ((int) port));
                    emulatorReply.invoke(ResultBox.success(Unit.INSTANCE));
                } catch (Exception error) {
                    emulatorReply.invoke(ResultBox.failure(Checks.toPluginError(error)));
                    return;
                }
                return;
            // Kind 10 fills every runnable field, including the sender, before execute() hands it
            // to the executor thread. ensureActive() runs before the app context is read.
            case 10:
                List taskArgs = (List) args;
                StorageAppMessage taskApp = (StorageAppMessage) taskArgs.get(0);
                StorageRefMessage taskPath = (StorageRefMessage) taskArgs.get(1);
                ReplyCallback taskReply = new ReplyCallback(holder, (byte) 27);
                StorageRef taskRef = StoragePlugin.getStorage(taskApp).getReference(taskPath.fullPath);
                TaskCompletionSource taskSource = new TaskCompletionSource();
                StorageTaskRunnable taskRunnable = new StorageTaskRunnable((byte) 0);
                taskRunnable.reference = taskRef;
                taskRunnable.completionSource = taskSource;
                StorageInstance taskStorage = taskRef.storage;
                FirebaseApp taskFirebaseApp = taskStorage.app;
                taskFirebaseApp.ensureActive();
                Context taskContext = taskFirebaseApp.context;
                AuthProvider taskAuth = taskStorage.getAuthProvider();
                TokenProvider taskAppCheck = taskStorage.getAppCheckProvider();
                long taskRetryMillis = taskStorage.maxDownloadRetryMillis;
                // Uses the download retry limit set by kind 8.
                taskRunnable.sender = new RetrySender(taskContext, taskAuth, taskAppCheck, taskRetryMillis);
                StorageUtil.commonExecutor.execute(taskRunnable);
                // The forwarder is attached after execute(). A Play services Task still calls a
                // listener added after it has completed, so a fast completion is not lost.
                taskSource.getTask().addOnCompleteListener(new CompletionForwarder(taskReply, ((byte) 25)));
                return;
            case 11:
                List urlArgs = (List) args;
                StorageAppMessage urlApp = (StorageAppMessage) urlArgs.get(0);
                StorageRefMessage urlPath = (StorageRefMessage) urlArgs.get(1);
                ReplyCallback urlReply = new ReplyCallback(holder, (byte) 5);
                StorageRef urlRef = StoragePlugin.getStorage(urlApp).getReference(urlPath.fullPath);
                TaskCompletionSource urlSource = new TaskCompletionSource();
                StorageTaskRunnable urlRunnable = new StorageTaskRunnable((byte) 1);
                urlRunnable.reference = urlRef;
                urlRunnable.completionSource = urlSource;
                // The reference URI is rebuilt with an empty path before the name check below.
                Uri uri = urlRef.uri.buildUpon().path("").build();
                StorageInstance urlStorage = urlRef.storage;
                StorageUtil.checkArgument("storageUri cannot be null", uri != null);
                String uriPath = uri.getPath();
                // 47 is the character code for '/'. Only the text after the last slash is kept, so
                // a path "a/b" becomes "b", and a path with no slash stays whole.
                int index = uriPath.lastIndexOf(47);
                if (index != -1) {
                    uriPath = uriPath.substring(index + 1);
                }
                // When the reduced path equals the reference's name, the else branch runs. It
                // starts no task and attaches no reply forwarder. Otherwise the task uses the
                // operation retry limit.
                if (!uriPath.equals(urlRef.getName())) {
                    FirebaseApp urlFirebaseApp = urlStorage.app;
                    urlFirebaseApp.ensureActive();
                    Context urlContext = urlFirebaseApp.context;
                    AuthProvider urlAuth = urlStorage.getAuthProvider();
                    TokenProvider urlAppCheck = urlStorage.getAppCheckProvider();
                    long urlRetryMillis = urlStorage.maxOperationRetryMillis;
                    urlRunnable.sender = new RetrySender(urlContext, urlAuth, urlAppCheck, urlRetryMillis);
                    StorageUtil.commonExecutor.execute(urlRunnable);
                    urlSource.getTask().addOnCompleteListener(new CompletionForwarder(urlReply, ((byte) 26)));
                } else {
                    Failures.fail("getDownloadUrl() is not supported at the root of the bucket.");
                }
                return;
            // Kind 12 answers synchronously with a message for the reference at args[1]. With no
            // try here, an exception thrown by getStorage or getReference leaves onMessage instead
            // of becoming a failure reply.
            case 12:
                List refArgs = (List) args;
                StorageAppMessage refApp = (StorageAppMessage) refArgs.get(0);
                String refPath = (String) refArgs.get(1);
                String bytesString = (String) refArgs.get(2);
                new ReplyCallback(holder, (byte) 6).invoke(ResultBox.success(StoragePlugin.referenceToMessage(StoragePlugin.getStorage(refApp).getReference(refPath))));
                return;
            case 13:
                List bytesArgs = (List) args;
                StorageAppMessage bytesApp = (StorageAppMessage) bytesArgs.get(0);
                StorageRefMessage bytesPath = (StorageRefMessage) bytesArgs.get(1);
                // The byte limit is passed to the StreamCollector, which also holds bytesSource.
                long maxSize = ((Long) bytesArgs.get(2)).longValue();
                ReplyCallback bytesReply = new ReplyCallback(holder, (byte) 24);
                StorageRef bytesRef = StoragePlugin.getStorage(bytesApp).getReference(bytesPath.fullPath);
                TaskCompletionSource bytesSource = new TaskCompletionSource();
                BytesDownloadTask bytesTask = new BytesDownloadTask();
                // The new task starts with no pending stream and a stream offset of 0.
                bytesTask.pendingStream = null;
                bytesTask.streamOffset = 0;
                bytesTask.reference = bytesRef;
                StorageInstance bytesStorage = bytesRef.storage;
                FirebaseApp bytesFirebaseApp = bytesStorage.app;
                bytesFirebaseApp.ensureActive();
                Context bytesContext = bytesFirebaseApp.context;
                AuthProvider bytesAuth = bytesStorage.getAuthProvider();
                TokenProvider bytesAppCheck = bytesStorage.getAppCheckProvider();
                long bytesRetryMillis = bytesStorage.maxDownloadRetryMillis;
                bytesTask.sender = new RetrySender(bytesContext, bytesAuth, bytesAppCheck, bytesRetryMillis);
                StreamCollector collector = new StreamCollector(maxSize, bytesSource, ((byte) 6));
                // The stream processor may only be set once per task
                if (bytesTask.streamProcessor == null) {
                    bytesTask.streamProcessor = collector;
                    // Both forwarders are attached before queue() so an outcome reached right
                    // after queueing still completes bytesSource.
                    SuccessForwarder onSuccess = new SuccessForwarder(bytesSource, ((byte) 0));
                    bytesTask.successManager.addListener(null, null, onSuccess);
                    FailureForwarder onFailure = new FailureForwarder(bytesSource);
                    bytesTask.failureManager.addListener(null, null, onFailure);
                    bytesTask.queue();
                    // The reply is sent only when bytesSource completes, through the success or
                    // failure forwarder attached above.
                    bytesSource.getTask().addOnCompleteListener(new CompletionForwarder(bytesReply, ((byte) 27)));
                } else {
                    Failures.failState();
                }
                return;
            // Kind 14 pauses a task. Like cancel, an unknown id is answered as a success with
            // status false.
            case 14:
                List pauseArgs = (List) args;
                StorageAppMessage pauseApp = (StorageAppMessage) pauseArgs.get(0);
                long pauseHandle = ((Long) pauseArgs.get(1)).longValue();
                ReplyCallback pauseReply = new ReplyCallback(holder, (byte) 8);
                TaskHandle pauseTask = MiscUtils.getInstanceById(((int) pauseHandle));
                if (pauseTask == null) {
                    HashMap pauseNotFound = new HashMap();
                    pauseNotFound.put("status", false);
                    pauseReply.invoke(ResultBox.success(pauseNotFound));
                    return;
                } else {
                    try {
                        boolean pauseStatus = true;
                        ControllableTask pauseStorageTask = pauseTask.storageTask;
                        if (pauseStorageTask != null) {
                            // Bit 16 of currentState marks the task as already paused.
                            if ((pauseStorageTask.currentState & 16) != 0) {
                                paused = true;
                            }
                            // Short-circuit: pause() is called only when bit 16 is clear. For
                            // example, currentState 16 gives status false without calling pause(),
                            // while currentState 0 gives status equal to what pause() returns.
                            if (paused || !pauseTask.storageTask.pause()) {
                                pauseStatus = false;
                            }
                            HashMap pauseResult = new HashMap();
                            pauseResult.put("status", pauseStatus);
                            if (pauseStatus) {
                                pauseResult.put("snapshot", MiscUtils.snapshotToMap(pauseTask.getSnapshot()));
                            }
                            pauseReply.invoke(ResultBox.success(pauseResult));
                        } else {
                            Checks.throwUninitialized("storageTask");
                            throw null;
                        }
                    } catch (Exception error) {
                        pauseReply.invoke(ResultBox.failure(Checks.toPluginError(error)));
                        return;
                    }
                }
                return;
            // Every kind not listed above, for example 3 or 15, ends up here and resumes a task.
            default:
                List resumeArgs = (List) args;
                StorageAppMessage resumeApp = (StorageAppMessage) resumeArgs.get(0);
                long resumeHandle = ((Long) resumeArgs.get(1)).longValue();
                ReplyCallback resumeReply = new ReplyCallback(holder, (byte) 7);
                TaskHandle resumeTask = MiscUtils.getInstanceById(((int) resumeHandle));
                if (resumeTask == null) {
                    HashMap resumeNotFound = new HashMap();
                    resumeNotFound.put("status", false);
                    resumeReply.invoke(ResultBox.success(resumeNotFound));
                    return;
                } else {
                    try {
                        boolean resumeStatus = true;
                        ControllableTask resumeStorageTask = resumeTask.storageTask;
                        if (resumeStorageTask != null) {
                            if ((resumeStorageTask.currentState & 16) != 0) {
                                paused = true;
                            }
                            // This is the mirror of the pause case: resume() is called only when
                            // bit 16 is set. For example, currentState 0 gives status false
                            // without calling resume().
                            if (!paused || !resumeTask.storageTask.resume()) {
                                resumeStatus = false;
                            }
                            HashMap resumeResult = new HashMap();
                            resumeResult.put("status", resumeStatus);
                            if (resumeStatus) {
                                resumeResult.put("snapshot", MiscUtils.snapshotToMap(resumeTask.getSnapshot()));
                            }
                            resumeReply.invoke(ResultBox.success(resumeResult));
                        } else {
                            Checks.throwUninitialized("storageTask");
                            throw null;
                        }
                    } catch (Exception error) {
                        resumeReply.invoke(ResultBox.failure(Checks.toPluginError(error)));
                        return;
                    }
                }
                return;
        }
    }

    /**
     * Kind 3 delegates to FirebaseSessionsRegistrar.b, and every other kind to
     * FirebaseSessionsRegistrar.a.
     */
    @Override
    public Object createSessionComponents(ComponentLookup components) {
        switch (kind) {
            case 0x3:
                return FirebaseSessionsRegistrar.b(components);
            default:
                return FirebaseSessionsRegistrar.a(components);
        }
    }

    @Override
    public Object then(Task task) {
        // getResult(IOException.class) rethrows the task's IOException directly if it failed with
        // one.
        Bundle result = (Bundle) task.getResult(IOException.class);
        if (result != null) {
            // A present registration_id is returned as the token before any other key is checked.
            String registrationId = result.getString("registration_id");
            if (registrationId == null) {
                // Without a registration id, an "unregistered" value is returned as-is.
                String unregistered = result.getString("unregistered");
                if (unregistered != null) {
                    return unregistered;
                }
                String error = result.getString("error");
                // The error "RST" becomes INSTANCE_ID_RESET, and any other error text is passed
                // through unchanged. A bundle with none of the three keys is logged with a stack
                // trace and reported as SERVICE_NOT_AVAILABLE.
                if ("RST".equals(error)) {
                    Failures.failIo("INSTANCE_ID_RESET");
                } else if (error != null) {
                    Failures.failIo(error);
                } else {
                    Log.w("FirebaseMessaging", "Unexpected response: " + result, new Throwable());
                    Failures.failIo("SERVICE_NOT_AVAILABLE");
                }
                return null;
            }
            return registrationId;
        }
        // A null bundle is also reported as SERVICE_NOT_AVAILABLE.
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
        return Tasks.forResult(null);
    }
}
