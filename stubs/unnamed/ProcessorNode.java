package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for the GPU surface processor node: it collects its output surfaces and draws nothing. */
public final class ProcessorNode {
    public final AtomicBoolean released = new AtomicBoolean();
    public final List<OutputSurface> outputs = new ArrayList<>();

    /** Runs the task; the callback is kept for a failure to report, and none happens here. */
    public void execute(Runnable task, TaggedCallback onFailure) {
        task.run();
    }
}
