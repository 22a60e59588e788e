package unnamed;

import android.media.AudioFormat;

/** Audio track helpers: channel masks and the API level an encoding needs. */
public final class AudioUtil {
    /** The output channel mask for a channel count; 0 when there is none. */
    public static int channelMaskFor(int channelCount) {
        switch (channelCount) {
            case 1: return AudioFormat.CHANNEL_OUT_MONO;
            case 2: return AudioFormat.CHANNEL_OUT_STEREO;
            case 3: return AudioFormat.CHANNEL_OUT_STEREO | AudioFormat.CHANNEL_OUT_FRONT_CENTER;
            case 4: return AudioFormat.CHANNEL_OUT_QUAD;
            case 5: return AudioFormat.CHANNEL_OUT_QUAD | AudioFormat.CHANNEL_OUT_FRONT_CENTER;
            case 6: return AudioFormat.CHANNEL_OUT_5POINT1;
            case 7: return AudioFormat.CHANNEL_OUT_5POINT1 | AudioFormat.CHANNEL_OUT_BACK_CENTER;
            case 8: return AudioFormat.CHANNEL_OUT_7POINT1_SURROUND;
            default: return 0;
        }
    }

    /** The first API level whose AudioFormat knows the encoding. */
    public static int minSdkFor(int encoding) {
        switch (encoding) {
            case AudioFormat.ENCODING_OPUS: return 30;
            case AudioFormat.ENCODING_E_AC3_JOC: case AudioFormat.ENCODING_AC4: return 28;
            case AudioFormat.ENCODING_DOLBY_TRUEHD: return 25;
            default: return 21;
        }
    }
}
