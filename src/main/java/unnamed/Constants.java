/*
 * Holds a shared string constant; the private constructor blocks instances.
 */
package unnamed;

/**
 * Shared constants.
 */
public final class Constants {
    public static final String EMPTY = "";

    private Constants() {
    }
}
