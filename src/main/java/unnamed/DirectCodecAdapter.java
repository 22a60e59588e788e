package unnamed;

import android.media.MediaCodec;

/** A codec used in synchronous mode, straight through MediaCodec. */
public final class DirectCodecAdapter implements CodecAdapter {
    public final MediaCodec codec;
    public final Object controller;

    public DirectCodecAdapter(MediaCodec codec, Object controller) {
        this.codec = codec;
        this.controller = controller;
    }

    @Override
    public void release() {
        codec.release();
    }
}
