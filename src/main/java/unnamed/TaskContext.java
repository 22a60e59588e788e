package unnamed;

/**
 * The video_player callbacks of one player: the event queue (ProcessorHolder kind 20) its events go to.
 */
public final class TaskContext {
    public final ProcessorHolder eventQueue;

    public TaskContext(ProcessorHolder eventQueue) {
        this.eventQueue = eventQueue;
    }
}
