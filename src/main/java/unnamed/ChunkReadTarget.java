package unnamed;

import java.io.IOException;

/** Takes the next length bytes from an input into its own buffer. */
public interface ChunkReadTarget {
    void readFully(ChunkInput input, int length) throws IOException;
}
