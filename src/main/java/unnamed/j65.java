package unnamed;

/**
 * Parser of one subtitle format: turns a sample's bytes into cues handed to the output.
 */
public interface j65 {
    /** Parses length bytes of data from offset and passes the cues to output. */
    void u(byte[] data, int offset, int length, i65 options, js0 output);

    /** How new cues replace earlier ones (2 means the latest cue replaces all others). */
    int z();
}
