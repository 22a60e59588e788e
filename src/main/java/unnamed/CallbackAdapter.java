package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * A channel's method-call handler that decodes the call for the handler held in its holder's
 * secondary: kind 25 "flutter/platform" (SystemChrome calls), 27 "flutter/processtext", 26
 * "flutter/platform_views_2", 23 the listener a kind 2 holder installs, 4 "flutter/restoration"
 * get/put on a RestorationChannel.
 */
public final class CallbackAdapter implements MethodCallReceiver {
    public final byte kind;
    public final ProcessorHolder holder;
    public RestorationChannel channel;

    public CallbackAdapter(ProcessorHolder holder, byte kind) {
        this.kind = kind;
        this.holder = holder;
    }

    /** Kind 4: the "flutter/restoration" handler of a kind 1 RestorationChannel. */
    public CallbackAdapter(RestorationChannel channel, byte kind) {
        this((ProcessorHolder) null, kind);
        this.channel = channel;
    }

    @Override
    public void onMethodCall(PurchaseCoordinator call, ChannelResult result) {
        try {
            switch (kind) {
                case 25:
                    platformCall(call, result);
                    return;
                case 27:
                    processTextCall(call, result);
                    return;
                case 4:
                    restorationCall(call, result);
                    return;
                default:
                    result.notImplemented();
            }
        } catch (Exception e) {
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
                return;
        }
        result.success(null);
    }

    /**
     * "put" keeps the framework's data in components; "get" answers it packed, or, while the
     * engine's data is still awaited, parks the result in recreator.
     */
    private void restorationCall(PurchaseCoordinator call, ChannelResult result) {
        switch (call.method) {
            case "put":
                channel.components = call.arguments;
                result.success(null);
                return;
            case "get":
                channel.savingAllowed = true;
                if (channel.restored || !channel.waitForData) {
                    result.success(RestorationChannel.packData((byte[]) channel.components));
                } else {
                    channel.recreator = result;
                }
                return;
            default:
                result.notImplemented();
        }
    }

    private void processTextCall(PurchaseCoordinator call, ChannelResult result) {
        ProcessTextHandler handler = (ProcessTextHandler) holder.secondary;
        switch (call.method) {
            case "ProcessText.queryTextActions":
                result.success(handler.queryTextActions());
                return;
            case "ProcessText.processTextAction":
                ArrayList args = (ArrayList) call.arguments;
                handler.processTextAction((String) args.get(0), (String) args.get(1), (Boolean) args.get(2), result);
                return;
            default:
                result.notImplemented();
        }
    }
}
