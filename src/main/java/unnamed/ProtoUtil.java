package unnamed;

/** Failures shared by the generated messages. */
public final class ProtoUtil {
    private ProtoUtil() {
    }

    /** An enum field cannot be set to its UNRECOGNIZED value. */
    public static void unrecognizedEnum() {
        throw new IllegalArgumentException("Can't set an enum field to UNRECOGNIZED");
    }
}
