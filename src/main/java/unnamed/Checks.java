package unnamed;

import java.util.Objects;

import kotlin.UninitializedPropertyAccessException;

/**
 * Argument and state checks shared by many parts; each throws the usual unchecked exception
 * when its condition does not hold.
 */
public final class Checks {
    private Checks() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    /** Throws IllegalArgumentException unless lower <= value <= upper. */
    public static int checkInRange(int value, int lower, int upper, String name) {
        if (value < lower || value > upper) {
            throw new IllegalArgumentException(name + " is out of range of [" + lower + ", " + upper + "]: " + value);
        }
        return value;
    }

    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    /** Kotlin's check(condition) { message }. */
    public static void ensure(String message, boolean condition) {
        checkState(message, condition);
    }

    /** Throws IllegalArgumentException for a null or empty string. */
    public static String checkString(String text) {
        if (text == null || text.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return text;
    }

    public static void checkEntryNotNull(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }

    public static void failNull(String message) {
        throw new NullPointerException(message);
    }

    public static void failState(String message) {
        throw new IllegalStateException(message);
    }

    /** Fails because an object is in the wrong state; the message is the prefix and the state. */
    public static void throwWrongState(Object state, String prefix) {
        throw new IllegalStateException(prefix + state);
    }

    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Alternative names are read only when the JSON configuration turns them on. */
    public static void verifyFormat(RestorationChannel configuration, Descriptor descriptor) {
        checkState("Alternative names are off for " + descriptor, configuration.savingAllowed);
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /** A lateinit property read before it was set. */
    public static void throwUninitialized(String propertyName) {
        throw new UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    /**
     * The storage plugin's error for Dart: a storage failure keeps its code, anything else is
     * "unknown".
     */
    public static ApiException toPluginError(Exception error) {
        if (error instanceof StorageException) {
            return new ApiException(((StorageException) error).code, error.getMessage(), null);
        }
        return new ApiException("unknown", error.getMessage(), null);
    }
}
