package unnamed;

import android.util.Log;

import java.util.LinkedHashSet;
import java.util.List;

/**
 * Decodes one call selected by type from a positional argument list and always answers through
 * outgoing. A success reply is a one-element list and a failure reply is a three-element list.
 */
public final class ApiCallHandler implements MessageHandler {
    public final ApiHost api;
    public final byte type;

    public ApiCallHandler(ApiHost apiHost, byte type) {
        this.type = type;
        this.api = apiHost;
    }

    @Override
    public final void onMessage(Object message, MessageReply outgoing) {
        switch (this.type) {
            case 0: {
                // The casts run before the try, so a malformed message throws to the caller
                // instead of producing an error reply.
                Object idArg = ((List) message).get(0);
                long longValue = ((Long) idArg).longValue();
                ErrorMode mode = (ErrorMode) ((List) message).get(1);
                TargetInfo info = (TargetInfo) ((List) message).get(2);
                List result;
                try {
                    ProxyInstanceManager registrar = (ProxyInstanceManager) this.api.registrar.instanceManager;
                    OptionSet optionSet = new OptionSet((byte) 6);
                    LinkedHashSet filters = (LinkedHashSet) optionSet.entries;
                    // A null mode leaves the option set's default mode in place.
                    if (mode != null) {
                        int ordinal = mode.ordinal();
                        if (ordinal == 0) {
                            optionSet.requireMode(0);
                        } else if (ordinal == 1) {
                            optionSet.requireMode(1);
                        } else if (ordinal == 2) {
                            optionSet.requireMode(2);
                        } else if (ordinal == 3) {
                            // The fourth mode maps to -1, not 3; only the first three ordinals
                            // pass their own index.
                            optionSet.requireMode(-1);
                        }
                    }
                    // Without a target, filters stays empty and the sink is built with no
                    // TargetFilter entry.
                    if (info != null) {
                        filters.add(new TargetFilter(info));
                    }
                    registrar.addDartCreatedInstance(new CameraSelector(filters), longValue);
                    // Success carries no value, only a single null element.
                    result = SharedHelpers.singletonList(null);
                } catch (Throwable error) {
                    // Known errors keep their code, message and details. Any other Throwable is
                    // reported as its simple class name, its toString text and a
                    // cause-plus-stack-trace string.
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
            case 1: {
                Object idArg = ((List) message).get(0);
                long longValue = ((Long) idArg).longValue();
                List result;
                try {
                    ((ProxyInstanceManager) this.api.registrar.instanceManager).addDartCreatedInstance(CameraSelector.DEFAULT_PRIMARY, longValue);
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
                Object idArg = ((List) message).get(0);
                long longValue = ((Long) idArg).longValue();
                List result;
                try {
                    ((ProxyInstanceManager) this.api.registrar.instanceManager).addDartCreatedInstance(CameraSelector.DEFAULT_SECONDARY, longValue);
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
                Object sinkArg = ((List) message).get(0);
                CameraSelector resultSink = (CameraSelector) sinkArg;
                Object listArg = ((List) message).get(1);
                List list = (List) listArg;
                List result;
                try {
                    // Dereferences api so that a null host fails inside the try and becomes an
                    // error reply.
                    this.api.getClass();
                    // The selected value is wrapped as the single success element.
                    result = SharedHelpers.singletonList(resultSink.select(list));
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
