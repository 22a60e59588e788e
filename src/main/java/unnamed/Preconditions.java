package unnamed;

import android.view.View;
import android.view.WindowInsets;

/**
 * Throwing helpers for failed argument, state and null checks. An instance of kind 14 is the
 * webview's window-insets listener for an empty list of inset types: it hands the insets on as
 * they are.
 */
public final class Preconditions implements View.OnApplyWindowInsetsListener {
    public final byte kind;

    public Preconditions(byte kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        return insets;
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalArgument(String format, Object[] args) {
        throw new IllegalArgumentException(String.format(format, args));
    }

    public static void unknownElementIndex(int index) {
        throw new IllegalArgumentException("An unknown field for index " + index);
    }

    /** Rethrows unchecked throwables as they are and wraps checked ones. */
    public static RuntimeException propagate(Throwable error) {
        if (error instanceof RuntimeException) throw (RuntimeException) error;
        if (error instanceof Error) throw (Error) error;
        throw new RuntimeException(error);
    }
}
