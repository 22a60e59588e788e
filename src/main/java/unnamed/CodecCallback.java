package unnamed;

/** A pending callback of an encoder, counted until its future completes. */
public interface CodecCallback {
}
