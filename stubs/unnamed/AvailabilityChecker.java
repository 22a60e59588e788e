// Stand-in for the Play services availability check.
package unnamed;

import android.content.Context;

/** Checks Play services availability: every version counts as available (0). */
public final class AvailabilityChecker {
    public static final Object sharedState = new Object();

    public static final AvailabilityChecker instance = new AvailabilityChecker();

    public int checkAvailability(Context context, int minVersion) {
        return 0;
    }
}
