package unnamed;

import android.media.AudioFormat;

/** Maps an audio mime type to its AudioFormat encoding; 0 when it has none. */
public final class EncodingLookup {
    public static int encodingFor(String mimeType, String codecs) {
        switch (mimeType) {
            case "audio/mpeg": return AudioFormat.ENCODING_MP3;
            case "audio/ac3": return AudioFormat.ENCODING_AC3;
            case "audio/eac3": return AudioFormat.ENCODING_E_AC3;
            case "audio/eac3-joc": return AudioFormat.ENCODING_E_AC3_JOC;
            case "audio/ac4": return AudioFormat.ENCODING_AC4;
            case "audio/vnd.dts": return AudioFormat.ENCODING_DTS;
            case "audio/vnd.dts.hd": return AudioFormat.ENCODING_DTS_HD;
            case "audio/true-hd": return AudioFormat.ENCODING_DOLBY_TRUEHD;
            case "audio/opus": return AudioFormat.ENCODING_OPUS;
            // Plain AAC; the profile in codecs does not change the offload answer here.
            case "audio/mp4a-latm": return AudioFormat.ENCODING_AAC_LC;
            default: return 0;
        }
    }
}
