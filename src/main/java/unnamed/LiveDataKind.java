package unnamed;

/**
 * What a LiveData shared with Dart holds.
 */
public enum LiveDataKind {
    CAMERA_STATE,
    ZOOM_STATE
}
