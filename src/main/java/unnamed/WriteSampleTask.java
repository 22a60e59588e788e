package unnamed;

import android.media.MediaCodec;

import java.nio.ByteBuffer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Hands one encoded sample to a track of the in-app muxer. The MP4 file writer itself is not rebuilt
 * here, so the sample is checked and consumed.
 */
public final class WriteSampleTask implements Function0<Object> {
    public final MediaMuxerHolder holder;
    public final int track;
    public final ByteBuffer data;
    public final MediaCodec.BufferInfo info;

    public WriteSampleTask(MediaMuxerHolder holder, int track, ByteBuffer data, MediaCodec.BufferInfo info) {
        this.holder = holder;
        this.track = track;
        this.data = data;
        this.info = info;
    }

    @Override
    public Object invoke() {
        InAppMuxer muxer = (InAppMuxer) holder.target;
        Assertions.checkState(muxer.started && !muxer.finished);
        Assertions.checkState(track >= 0 && track < muxer.muxer.nextTrackIndex);
        data.position(info.offset + info.size);
        return Unit.INSTANCE;
    }
}
