/*
 * Answers one ResolutionStrategy channel by calling ResolutionStrategyHostApi for the handler's
 * kind, then sends one reply list. Kinds 0 and 1 build a strategy and register it with the
 * registrar's instance manager under the identifier the Dart side sent. Kinds 2 and 3 read one
 * part of the strategy the message carries. Anything thrown inside a branch's try becomes an error
 * reply through wrapError.
 */
package unnamed;

import android.util.Log;
import android.util.Size;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Serves one ResolutionStrategy channel, chosen by kind: 0 pigeon_defaultConstructor,
 * 1 highestAvailableStrategy, 2 getBoundSize, 3 getFallbackRule. A success reply is a
 * one-element list and a failure reply is a three-element list.
 */
public final class ResolutionStrategyHandler implements MessageHandler {
    public final ResolutionStrategyHostApi api;
    /**
     * Only 0, 1 and 2 have their own branch, so every other value, 3 included, is served as
     * getFallbackRule.
     */
    public final byte kind;

    public ResolutionStrategyHandler(ResolutionStrategyHostApi api, byte kind) {
        this.api = api;
        this.kind = kind;
    }

    @Override
    public void onMessage(Object message, MessageReply reply) {
        // The arguments are read before the try, so a malformed message throws to the caller
        // instead of producing an error reply.
        List args = (List) message;
        List result;
        switch (kind) {
            case 0: {
                long identifier = (Long) args.get(0);
                Size boundSize = (Size) args.get(1);
                ResolutionFallbackRule fallbackRule = (ResolutionFallbackRule) args.get(2);
                try {
                    api.registrar.instanceManager.addDartCreatedInstance(
                            api.pigeon_defaultConstructor(boundSize, fallbackRule), identifier);
                    // When a call returns nothing, the success reply is a one-element list holding
                    // null.
                    result = Collections.singletonList(null);
                } catch (Throwable error) {
                    result = wrapError(error);
                }
                break;
            }
            case 1: {
                long identifier = (Long) args.get(0);
                try {
                    // highestAvailableStrategy returns the one shared constant, so every
                    // identifier registered here is given the same object.
                    api.registrar.instanceManager.addDartCreatedInstance(api.highestAvailableStrategy(), identifier);
                    result = Collections.singletonList(null);
                } catch (Throwable error) {
                    result = wrapError(error);
                }
                break;
            }
            case 2: {
                ResolutionStrategy strategy = (ResolutionStrategy) args.get(0);
                try {
                    // For the highest-available strategy the bound size is null, and the reply is
                    // still a one-element list.
                    result = Collections.singletonList(api.getBoundSize(strategy));
                } catch (Throwable error) {
                    result = wrapError(error);
                }
                break;
            }
            default: {
                ResolutionStrategy strategy = (ResolutionStrategy) args.get(0);
                try {
                    result = Collections.singletonList(api.getFallbackRule(strategy));
                } catch (Throwable error) {
                    result = wrapError(error);
                }
                break;
            }
        }
        reply.sendMessage(result);
    }

    /**
     * For example, new IllegalStateException("x") gives ["IllegalStateException",
     * "java.lang.IllegalStateException: x", details], where details is what formatCause builds
     * from the stack trace and the cause. An ApiException keeps its own code, message and details
     * instead.
     */
    private static List wrapError(Throwable error) {
        if (error instanceof ApiException) {
            ApiException apiException = (ApiException) error;
            return Arrays.asList(apiException.code, apiException.message, apiException.details);
        }
        return Arrays.asList(error.getClass().getSimpleName(), error.toString(),
                StringHelpers.formatCause("Cause: ", ", Stacktrace: ", Log.getStackTraceString(error), error.getCause()));
    }
}
