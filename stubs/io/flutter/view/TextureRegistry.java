// Stand-in for the Flutter engine's texture registry (no engine here): its surface producer's one call.
package io.flutter.view;

public interface TextureRegistry {
    interface SurfaceProducer {
        /** Whether the engine itself applies crop and rotation to the frames. */
        boolean handlesCropAndRotation();
    }
}
