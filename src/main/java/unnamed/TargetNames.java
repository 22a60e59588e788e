/*
 * Turns a single use-case target bit into its name for display.
 */
package unnamed;

/** Names of the use-case target bits. */
public final class TargetNames {
    public static String nameOf(int target) {
        switch (target) {
            case 1: return "PREVIEW";
            case 2: return "VIDEO_CAPTURE";
            case 4: return "IMAGE_CAPTURE";
            // Combined or unknown bits fall here; for example, 3 gives "UNKNOWN(3)".
            default: return "UNKNOWN(" + target + ")";
        }
    }
}
