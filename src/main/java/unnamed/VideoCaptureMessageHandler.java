package unnamed;

import android.util.Log;

import java.util.List;

/**
 * Handles one VideoCapture channel message, chosen by {@link #kind}: 0 withOutput
 * [id, output], 1 getOutput [videoCapture], 2 setTargetRotation [videoCapture, rotation].
 * Replies are [result] or [code, message, details].
 */
public final class VideoCaptureMessageHandler implements MessageHandler {
    public final VideoCaptureProxyApi api;
    public final byte kind;

    public VideoCaptureMessageHandler(VideoCaptureProxyApi api, byte kind) {
        this.api = api;
        this.kind = kind;
    }

    @Override
    public void onMessage(Object message, MessageReply reply) {
        // The argument casts run before the try, so a malformed message throws to the caller
        // instead of producing an error reply.
        List args = (List) message;
        List result;
        switch (kind) {
            case 0: {
                long identifier = (Long) args.get(0);
                Object output = args.get(1);
                try {
                    api.registrar.instanceManager.addDartCreatedInstance(api.withOutput(output), identifier);
                    result = SharedHelpers.singletonList(null);
                } catch (Throwable error) {
                    result = wrapError(error);
                }
                break;
            }
            case 1: {
                Object videoCapture = args.get(0);
                try {
                    result = SharedHelpers.singletonList(api.getOutput(videoCapture));
                } catch (Throwable error) {
                    result = wrapError(error);
                }
                break;
            }
            default: {
                Object videoCapture = args.get(0);
                long rotation = (Long) args.get(1);
                try {
                    api.setTargetRotation(videoCapture, rotation);
                    result = SharedHelpers.singletonList(null);
                } catch (Throwable error) {
                    result = wrapError(error);
                }
                break;
            }
        }
        reply.sendMessage(result);
    }

    /**
     * An ApiException keeps its code, message and details; any other Throwable becomes its simple
     * class name, its toString and its cause with the stack trace.
     */
    private static List wrapError(Throwable error) {
        if (error instanceof ApiException) {
            ApiException apiException = (ApiException) error;
            return ListUtils.listOf(new Object[]{apiException.code, apiException.message, apiException.details});
        }
        String details = StringHelpers.formatCause("Cause: ", ", Stacktrace: ", Log.getStackTraceString(error), error.getCause());
        return ListUtils.listOf(new Object[]{error.getClass().getSimpleName(), error.toString(), details});
    }
}
