/*
 * Answers channel messages that register camera selectors for identifiers supplied by the caller,
 * or that run a selection with a given selector. The byte type fixed at construction picks one
 * operation per handler: build a selector from an optional lens facing and optional camera info,
 * register the default back or front selector, or filter a camera list with a selector. Each
 * branch reads its arguments from the incoming list by position and does its work inside a try. It
 * then sends a reply: a success list, or a three-field error list built from the caught throwable.
 */
package unnamed;

import android.util.Log;

import java.util.LinkedHashSet;
import java.util.List;

/**
 * Every branch reaches native state through api, whose registrar's instance manager stores
 * selectors under caller identifiers.
 */
public final class ApiCallHandler implements MessageHandler {
    public final ApiHost api;
    /**
     * 0, 1 and 2 select the three registration operations; every other value falls through to the
     * selection branch.
     */
    public final byte type;

    public ApiCallHandler(ApiHost apiHost, byte type) {
        this.type = type;
        this.api = apiHost;
    }

    @Override
    public final void onMessage(Object message, MessageReply outgoing) {
        switch (this.type) {
            case 0: {
                // Expects [identifier, lens facing or null, camera info or null]; the casts and
                // Long unboxing run before the try, so a malformed message throws out of onMessage
                // and no reply is sent.
                long identifier = (Long) ((List) message).get(0);
                LensFacing lensFacing = (LensFacing) ((List) message).get(1);
                CameraInfo camera = (CameraInfo) ((List) message).get(2);
                List result;
                try {
                    ProxyInstanceManager instanceManager = this.api.registrar.instanceManager;
                    OptionSet optionSet = new OptionSet((byte) 6);
                    // filters aliases the option set's own entries set, and only that set, not
                    // optionSet itself, is handed to the CameraSelector below.
                    LinkedHashSet filters = optionSet.entries;
                    // A null lens facing leaves the option set's default in place.
                    if (lensFacing != null) {
                        int ordinal = lensFacing.ordinal();
                        if (ordinal == 0) {
                            optionSet.requireLensFacing(0);
                        } else if (ordinal == 1) {
                            optionSet.requireLensFacing(1);
                        } else if (ordinal == 2) {
                            optionSet.requireLensFacing(2);
                        } else if (ordinal == 3) {
                            // The fourth lens facing maps to -1, not 3; only the first three ordinals
                            // pass their own index.
                            optionSet.requireLensFacing(-1);
                        }
                    }
                    // Without a camera, filters stays empty and the selector is built with no
                    // CameraFilter entry.
                    if (camera != null) {
                        filters.add(new CameraFilter(camera));
                    }
                    // The new selector is stored in the instance manager under the identifier the
                    // caller sent.
                    instanceManager.addDartCreatedInstance(new CameraSelector(filters), identifier);
                    // A reply built from null marks success with no return value.
                    result = SharedHelpers.singletonList(null);
                } catch (Throwable error) {
                    // An ApiException's own code, message and details pass through unchanged as
                    // the three error fields.
                    if (error instanceof ApiException) {
                        ApiException apiException = (ApiException) error;
                        result = ListUtils.listOf(new Object[]{apiException.code, apiException.message, apiException.details});
                    } else {
                        // Any other throwable is described by its simple class name, its toString
                        // text, and a details string that joins its cause with its stack trace.
                        String name = error.getClass().getSimpleName();
                        String text = error.toString();
                        Throwable cause = error.getCause();
                        String details = StringHelpers.formatCause("Cause: ", ", Stacktrace: ", Log.getStackTraceString(error), cause);
                        result = ListUtils.listOf(new String[]{name, text, details});
                    }
                }
                // The reply is sent after the try in both outcomes, so success and failure share
                // one path.
                outgoing.sendMessage(result);
                return;
            }
            case 1: {
                long identifier = (Long) ((List) message).get(0);
                List result;
                try {
                    // Registers the shared DEFAULT_BACK_CAMERA constant, so every identifier sent
                    // to this branch maps to the same selector object.
                    this.api.registrar.instanceManager.addDartCreatedInstance(CameraSelector.DEFAULT_BACK_CAMERA, identifier);
                    result = SharedHelpers.singletonList(null);
                } catch (Throwable error) {
                    if (error instanceof ApiException) {
                        ApiException apiException = (ApiException) error;
                        result = ListUtils.listOf(new Object[]{apiException.code, apiException.message, apiException.details});
                    } else {
                        String name = error.getClass().getSimpleName();
                        String text = error.toString();
                        Throwable cause = error.getCause();
                        String details = StringHelpers.formatCause("Cause: ", ", Stacktrace: ", Log.getStackTraceString(error), cause);
                        result = ListUtils.listOf(new String[]{name, text, details});
                    }
                }
                outgoing.sendMessage(result);
                return;
            }
            case 2: {
                long identifier = (Long) ((List) message).get(0);
                List result;
                try {
                    // As in case 1, but with the single shared DEFAULT_FRONT_CAMERA object.
                    this.api.registrar.instanceManager.addDartCreatedInstance(CameraSelector.DEFAULT_FRONT_CAMERA, identifier);
                    result = SharedHelpers.singletonList(null);
                } catch (Throwable error) {
                    if (error instanceof ApiException) {
                        ApiException apiException = (ApiException) error;
                        result = ListUtils.listOf(new Object[]{apiException.code, apiException.message, apiException.details});
                    } else {
                        String name = error.getClass().getSimpleName();
                        String text = error.toString();
                        Throwable cause = error.getCause();
                        String details = StringHelpers.formatCause("Cause: ", ", Stacktrace: ", Log.getStackTraceString(error), cause);
                        result = ListUtils.listOf(new String[]{name, text, details});
                    }
                }
                outgoing.sendMessage(result);
                return;
            }
            default: {
                // Expects [selector, camera list]; this branch registers nothing and replies with
                // whatever selector.select returns for the list.
                CameraSelector selector = (CameraSelector) ((List) message).get(0);
                List cameras = (List) ((List) message).get(1);
                List result;
                try {
                    // The dereference makes a null api throw inside the try, so it becomes an
                    // error reply; the value itself is not used.
                    this.api.getClass();
                    result = SharedHelpers.singletonList(selector.select(cameras));
                } catch (Throwable error) {
                    if (error instanceof ApiException) {
                        ApiException apiException = (ApiException) error;
                        result = ListUtils.listOf(new Object[]{apiException.code, apiException.message, apiException.details});
                    } else {
                        String name = error.getClass().getSimpleName();
                        String text = error.toString();
                        Throwable cause = error.getCause();
                        String details = StringHelpers.formatCause("Cause: ", ", Stacktrace: ", Log.getStackTraceString(error), cause);
                        result = ListUtils.listOf(new String[]{name, text, details});
                    }
                }
                outgoing.sendMessage(result);
                return;
            }
        }
    }
}
