/*
 * Answers a channel's method calls according to the kind it was built with. Kinds 25, 27 and 26
 * cast the holder's secondary to the handler of that channel. Kind 4 works on a
 * RestorationChannel, and any other kind answers notImplemented. Each branch answers the result
 * itself or hands it to the handler. Any exception that escapes a branch becomes one error reply.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Map;

/**
 * A channel's method-call handler that decodes the call for the handler held in its holder's
 * secondary: kind 25 "flutter/platform" (SystemChrome calls), 27 "flutter/processtext", 26
 * "flutter/platform_views_2", 23 the listener a kind 2 holder installs, 4 "flutter/restoration"
 * get/put on a RestorationChannel.
 */
public final class CallbackAdapter implements MethodCallReceiver {
    public final byte kind;
    public final ProcessorHolder holder;
    /**
     * Set only by the RestorationChannel constructor; the holder constructor leaves it null.
     */
    public RestorationChannel channel;

    public CallbackAdapter(ProcessorHolder holder, byte kind) {
        this.kind = kind;
        this.holder = holder;
    }

    /** Kind 4: the "flutter/restoration" handler of a kind 1 RestorationChannel. */
    public CallbackAdapter(RestorationChannel channel, byte kind) {
        // The holder is null here, so this object works only with kind 4, since the other kinds
        // read holder.secondary.
        this((ProcessorHolder) null, kind);
        this.channel = channel;
    }

    @Override
    public void onMethodCall(PurchaseCoordinator call, ChannelResult result) {
        try {
            // Kind 23, like any kind not listed, ends at default and answers notImplemented.
            switch (kind) {
                case 25:
                    platformCall(call, result);
                    return;
                case 27:
                    processTextCall(call, result);
                    return;
                case 26:
                    platformViews2Call(call, result);
                    return;
                case 4:
                    restorationCall(call, result);
                    return;
                default:
                    result.notImplemented();
            }
        } catch (Exception e) {
            // A bad cast or a missing argument in any branch reaches here and is answered with
            // code "error" and the exception's message.
            result.error("error", e.getMessage(), null);
        }
    }

    private void platformCall(PurchaseCoordinator call, ChannelResult result) throws Exception {
        PlatformMessageHandler handler = (PlatformMessageHandler) holder.secondary;
        switch (call.method) {
            case "SystemChrome.setPreferredOrientations":
                handler.setPreferredOrientations(ProcessorHolder.parseDeviceOrientations((JSONArray) call.arguments));
                break;
            case "SystemChrome.setSystemUIOverlayStyle":
                handler.setSystemUiOverlayStyle(ProcessorHolder.parseSystemBarStyle((JSONObject) call.arguments));
                break;
            case "SystemChrome.setEnabledSystemUIMode":
                handler.setSystemUiMode(ProcessorHolder.parseSystemUiMode((String) call.arguments));
                break;
            case "SystemChrome.setEnabledSystemUIOverlays":
                ArrayList overlays = ProcessorHolder.parseSystemUiOverlays((JSONArray) call.arguments);
                handler.showSystemOverlays(overlays);
                break;
            default:
                result.notImplemented();
                // Returning here skips the success below, so the result is answered exactly once.
                return;
        }
        // Every handled SystemChrome call answers null, and only after its handler has returned.
        result.success(null);
    }

    /**
     * "put" keeps the framework's data in components; "get" answers it packed, or, while the
     * engine's data is still awaited, parks the result in recreator.
     */
    private void restorationCall(PurchaseCoordinator call, ChannelResult result) {
        switch (call.method) {
            case "put":
                // The arguments are kept as they arrive, and "get" later casts them to a byte
                // array for packData.
                channel.components = call.arguments;
                result.success(null);
                return;
            case "get":
                // A "get" turns saving on, even when its answer is parked.
                channel.savingAllowed = true;
                // The answer is sent at once if the data is already restored or no wait was asked
                // for; otherwise the result is kept for later.
                if (channel.restored || !channel.waitForData) {
                    result.success(RestorationChannel.packData((byte[]) channel.components));
                } else {
                    // Something else must answer this parked result once the data arrives, because
                    // this call sends no reply.
                    channel.recreator = result;
                }
                return;
            default:
                result.notImplemented();
        }
    }

    /**
     * "flutter/platform_views_2": create hands the controller in the holder's secondary a
     * hybrid-composition request; the calls whose arguments match "flutter/platform_views" are
     * decoded as that channel's handler decodes them.
     */
    private void platformViews2Call(PurchaseCoordinator call, ChannelResult result) {
        switch (call.method) {
            case "create":
                Map args = (Map) call.arguments;
                // Params are optional; without them the request carries null.
                ByteBuffer params = args.containsKey("params") ? ByteBuffer.wrap((byte[]) args.get("params")) : null;
                // A view created without a direction is laid out left to right.
                int direction = args.containsKey("direction") ? (Integer) args.get("direction") : 0;
                ((io.flutter.plugin.platform.d) holder.secondary).c.a(new ViewCreationRequest((Integer) args.get("id"),
                        (String) args.get("viewType"), 0, 0, ((Number) args.get("width")).doubleValue(),
                        ((Number) args.get("height")).doubleValue(), direction, 3, params));
                // The reply is sent as soon as the request has been passed to the controller.
                result.success(null);
                return;
            case "dispose":
            case "touch":
            case "setDirection":
            case "clearFocus":
                // These calls go to a kind 0 TaggedDelegate over the same holder, which answers
                // the result itself.
                new TaggedDelegate(holder, (byte) 0).onMethodCall(call, result);
                return;
            default:
                result.notImplemented();
        }
    }

    private void processTextCall(PurchaseCoordinator call, ChannelResult result) {
        ProcessTextHandler handler = (ProcessTextHandler) holder.secondary;
        switch (call.method) {
            case "ProcessText.queryTextActions":
                // The list the handler returns is sent back as the answer.
                result.success(handler.queryTextActions());
                return;
            case "ProcessText.processTextAction":
                ArrayList args = (ArrayList) call.arguments;
                // The three list entries are passed in order, and the handler gets the result and
                // answers it itself.
                handler.processTextAction((String) args.get(0), (String) args.get(1), (Boolean) args.get(2), result);
                return;
            default:
                result.notImplemented();
        }
    }
}
