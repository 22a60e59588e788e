package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** List builders over arrays. */
public final class ListUtils {
    private ListUtils() {
    }

    /** A fixed-size list view of the array, in its order. */
    public static List listOf(Object... elements) {
        return Arrays.asList(elements);
    }

    /** A new growable list holding the array's elements. */
    public static ArrayList mutableListOf(Object[] elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }
}
