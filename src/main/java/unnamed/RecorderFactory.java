package unnamed;

/**
 * Makes one of a recorder's device parts (encoder, audio source or muxer output).
 */
public interface RecorderFactory {
}
