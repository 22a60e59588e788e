package io.flutter.view;

/**
 * Stand-in for the Flutter engine's texture surface producer (no engine here). The binary name is
 * kept as the top-level type name, so the project's import of it resolves.
 */
public interface TextureRegistry$SurfaceProducer {
    /** Whether the engine itself applies crop and rotation to the frames. */
    boolean handlesCropAndRotation();
}
