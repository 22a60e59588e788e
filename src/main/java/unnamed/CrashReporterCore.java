package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The crash reporter's core: its workers, the on-demand counters and the fatal events recorded
 * so far.
 */
public final class CrashReporterCore {
    public final OnDemandCounter onDemandCounter = new OnDemandCounter();
    public final CrashWorkers workers = new CrashWorkers();
    public final List<Throwable> fatalEvents = Collections.synchronizedList(new ArrayList<>());
}
