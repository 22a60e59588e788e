package unnamed;

import java.io.IOException;

public interface ReadableSource {
    /**
     * flush cancels the load; close performs it and may throw IOException.
     */
    void flush();

    void close() throws IOException;
}
