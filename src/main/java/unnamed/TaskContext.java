package unnamed;

/**
 * The video_player callbacks of one player: the event queue (ProcessorHolder kind 20) its events go to.
 */
public final class TaskContext {
    public final ProcessorHolder buffer;

    public TaskContext(ProcessorHolder buffer) {
        this.buffer = buffer;
    }
}
