package unnamed;

/** One audio processor of an audio chain. */
public interface ProcessingStage {
}
