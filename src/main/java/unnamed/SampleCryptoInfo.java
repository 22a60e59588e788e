package unnamed;

import android.media.MediaCodec;

/** A sample's encryption data, held as the platform's crypto info. */
public final class SampleCryptoInfo {
    public final MediaCodec.CryptoInfo platformInfo = new MediaCodec.CryptoInfo();
}
