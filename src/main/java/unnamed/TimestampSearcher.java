package unnamed;

import java.io.IOException;

/** Finds where in a stream a target time lies, for seeking in TS and PS streams. */
public interface TimestampSearcher {
    SeekResult findSeekPosition(SeekableInput input, long targetTimestamp) throws IOException;

    // Releases the scan buffer.
    void clearBuffer();
}
