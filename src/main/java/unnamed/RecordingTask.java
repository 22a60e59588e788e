package unnamed;

/**
 * Player event listener of the video_player texture player: sends the initialized event through
 * the player's event queue.
 */
public abstract class RecordingTask {
    public final PlaybackEngine player;
    public final TaskContext context;

    public RecordingTask(PlaybackEngine player, TaskContext context) {
        this.player = player;
        this.context = context;
    }

    /** Queues the initialized event (size, rotation) and flushes the queue. */
    public abstract void recordFrame();
}
