package unnamed;

import java.util.concurrent.Future;

/** A future that SafeExecutorService hands back for submitted work. */
public interface TrackedFuture extends Future {
}
