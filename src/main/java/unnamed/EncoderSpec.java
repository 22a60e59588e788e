package unnamed;

/** The encoder profile an audio config is resolved against; the fallback resolver ignores it. */
public final class EncoderSpec {
}
