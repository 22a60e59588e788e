package unnamed;

/**
 * Parser of one subtitle format: turns a sample's bytes into cues handed to the output.
 */
public interface SubtitleParser {
    /** Parses length bytes of data from offset and passes the cues to output. */
    void parse(byte[] data, int offset, int length, SubtitleOutputOptions options, ValueConsumer output);

    /** How new cues replace earlier ones (2 means the latest cue replaces all others). */
    int getCueReplacementBehavior();
}
