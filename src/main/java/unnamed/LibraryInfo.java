package unnamed;

/**
 * Name of the bundled media library.
 */
public final class LibraryInfo {
    public static final String name = "AndroidXMedia3";

    private LibraryInfo() {
    }
}
