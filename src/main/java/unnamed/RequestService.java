package unnamed;

import java.util.List;

import kotlinx.coroutines.Deferred;

/** A service that sends requests in batches; requests() gives its sender. */
public interface RequestService {
    Sender requests();

    /** Sends one batch; the result arrives through the Deferred. */
    interface Sender {
        Deferred send(List first, List second, List third, BatchOptions options, BatchSettings settings, long timeout);
    }
}
