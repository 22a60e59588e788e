package unnamed;

/** The kind of a camera use case, as feature groups see it. */
public enum UseCaseCategory {
    PREVIEW,
    IMAGE_CAPTURE,
    VIDEO_CAPTURE,
    UNDEFINED
}
