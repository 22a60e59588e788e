package unnamed;

import java.io.Closeable;
import java.io.IOException;

/** Closing that ignores failures. */
public final class Closeables {
    private Closeables() {
    }

    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException e) {
            // Closing is best effort.
        }
    }
}
