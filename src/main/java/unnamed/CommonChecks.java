package unnamed;

import java.util.List;

/**
 * Argument checks and list helpers shared by several parts of the app.
 */
public final class CommonChecks {
    private CommonChecks() {
    }

    /** Throws IllegalArgumentException with message when value is null or empty. */
    public static String checkNotEmpty(String value, Object message) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
        return value;
    }

    /** Throws IllegalArgumentException when value is null or empty. */
    public static String checkNotEmpty(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("String is null or empty");
        }
        return value;
    }

    /** Throws NullPointerException when reference is null. */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    /** Whether an algorithm of the given FIPS class may be used; this app never runs FIPS-only, so any may. */
    public static boolean isFipsCompatible(int fipsClass) {
        return true;
    }

    /** The first element of list, or fallback when it is empty. */
    public static Object firstOrDefault(List<?> list, Object fallback) {
        return list.isEmpty() ? fallback : list.get(0);
    }

    /** The last element of list; an empty list throws NoSuchElementException. */
    public static Object last(List<?> list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }
}
