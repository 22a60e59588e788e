package unnamed;

/**
 * The kinds of serial descriptors that the project builds.
 */
public enum SerialKinds {
    DEFAULT,
    ENUM
}
