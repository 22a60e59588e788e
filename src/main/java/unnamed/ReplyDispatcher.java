package unnamed;

import java.util.List;

import kotlin.Unit;

/**
 * Turns Dart's answer to a pigeon_newInstance message into a kotlin Result for callback: no answer
 * is a channel error, a three-element answer an ApiException, anything else success. The kind
 * names the channel for the channel error.
 */
public final class ReplyDispatcher implements ReplyListener {
    private static final String PREFIX = "dev.flutter.pigeon.camera_android_camerax.";

    public final ResultCallback callback;
    public final byte kind;

    public ReplyDispatcher(ResultCallback callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    private String channelName() {
        switch (kind) {
            case 0: return PREFIX + "ImageAnalysis.pigeon_newInstance";
            case 4: return PREFIX + "LiveData.pigeon_newInstance";
            case 8: return PREFIX + "CameraStateStateError.pigeon_newInstance";
            case 9: return PREFIX + "CaptureRequest.pigeon_newInstance";
            case 10: return PREFIX + "CaptureRequestKey.pigeon_newInstance";
            case 18: return PREFIX + "DisplayOrientedMeteringPointFactory.pigeon_newInstance";
            case 25: return PREFIX + "FocusMeteringAction.pigeon_newInstance";
            default: return PREFIX + "Camera2CameraInfo.pigeon_newInstance";
        }
    }

    @Override
    public void reply(Object reply) {
        if (!(reply instanceof List)) {
            callback.invoke(ResultBox.failure(new ApiException("channel-error",
                    "Unable to establish connection on channel: '" + channelName() + "'.", "")));
            return;
        }
        List list = (List) reply;
        if (list.size() > 1) {
            callback.invoke(ResultBox.failure(new ApiException((String) list.get(0), (String) list.get(1), list.get(2))));
        } else {
            callback.invoke(ResultBox.success(Unit.INSTANCE));
        }
    }
}
