package unnamed;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/** Small array helpers: membership and conversion to an ordered set. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static boolean contains(int[] array, int value) {
        for (int element : array) {
            if (element == value) {
                return true;
            }
        }
        return false;
    }

    /** A set keeping the array's order, without duplicates. */
    public static Set toSet(Object[] array) {
        return new LinkedHashSet<>(Arrays.asList(array));
    }
}
