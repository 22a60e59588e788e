package unnamed;

import java.io.IOException;

public interface ReadableSource {
    /**
     * flush may throw IOException, while close declares no checked exception.
     */
    void flush() throws IOException;

    void close();
}
