/*
 * Reads the current video size and rotation from the playback engine and queues them as a
 * FrameSizeEvent on the context's event queue, which is then flushed. The width is scaled by the
 * pixel ratio. The rotation comes from the video format unless skipRotation is set.
 */
package unnamed;

import java.util.ArrayList;

public final class RotatedFrameTask extends RecordingTask {
    public final boolean skipRotation;

    public RotatedFrameTask(PlaybackEngine player, TaskContext context, boolean skipRotation) {
        super(player, context);
        this.skipRotation = skipRotation;
    }

    @Override
    public final void recordFrame() {
        PlaybackEngine engine = this.player;
        engine.checkThread();

        VideoDimensions dims = engine.videoSize;
        dims.getClass();
        int width = dims.width;
        int height = dims.height;
        FrameRotation sourceRotation = FrameRotation.ROTATE_0;
        // A zero width or height skips both scaling and rotation, so the event carries the raw
        // size with ROTATE_0.
        if (width != 0 && height != 0) {
            float scale = dims.pixelRatio;
            if (scale > 0.0F && scale != 1.0F) {
                // Only the width is scaled, rounded and held at no less than 1. For example, 1920
                // at ratio 0.5 becomes 960. A ratio of 0 or below, or exactly 1, leaves the width
                // unchanged.
                width = Math.max(1, kotlin.math.MathKt.roundToInt(width * scale));
            }
            if (!this.skipRotation) {
                engine.checkThread();
                Format videoFormat = engine.videoFormat;
                // A missing video format counts as 0 degrees.
                int degrees = videoFormat != null ? videoFormat.rotationDegrees : 0;
                try {
                    FrameRotation.Companion.getClass();
                    sourceRotation = FrameRotations.fromDegrees(degrees);
                } catch (IllegalArgumentException e) {
                    // unsupported angles keep ROTATE_0
                }
            }
        }

        long frameTimestamp = engine.currentPosition();
        short rotationCorrection = sourceRotation.value;
        ProcessorHolder eventQueue = this.context.eventQueue;
        // The event uses the engine's current position as its timestamp and the rotation's short
        // value.
        FrameSizeEvent event = new FrameSizeEvent(frameTimestamp, width, height, rotationCorrection);
        ((ArrayList) eventQueue.secondary).add(event);
        eventQueue.flushEvents();
    }
}
