package unnamed;

/** The audio processors an audio sink runs samples through, in order. */
public final class AudioProcessorChain {
    public final ProcessingStage[] stages;

    public AudioProcessorChain(ProcessingStage[] stages) {
        this.stages = stages;
    }
}
