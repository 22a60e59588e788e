package unnamed;

import java.io.IOException;

/** A closable source that fills a byte range. */
public interface ChunkInput {
    int read(byte[] buffer, int offset, int length) throws IOException;

    void close() throws IOException;
}
