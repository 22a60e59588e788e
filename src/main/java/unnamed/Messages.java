package unnamed;

/** Failure messages built from parts. */
public final class Messages {
    private Messages() {
    }

    /** Throws IllegalArgumentException("first" + separator + "second"). */
    public static void failJoined(String separator, String first, String second) {
        throw new IllegalArgumentException(first + separator + second);
    }
}
