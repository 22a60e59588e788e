package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stores tracked events as backend events in the events file (TaggedThunk 15) and flushes them
 * to the events backend in batches of 50 (TaggedThunk 14); the legacy paywall store is synced
 * once (TaggedThunk 16).
 */
public final class EventsManager {
    private static final int BATCH_SIZE = 50;

    public final UserIdentityManager identityManager;
    public final SharedStateHolder eventStore;
    public final SharedStateHolder legacyEventStore;
    public final EventsBackend backend;
    public final UUID appSessionId = UUID.randomUUID();
    public final AtomicBoolean isFlushing = new AtomicBoolean(false);
    public volatile boolean legacyEventsSynced;
    public volatile boolean priorityFlushRequested;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public EventsManager(UserIdentityManager identityManager, SharedStateHolder eventStore, SharedStateHolder legacyEventStore,
                         EventsBackend backend) {
        this.identityManager = identityManager;
        this.eventStore = eventStore;
        this.legacyEventStore = legacyEventStore;
        this.backend = backend;
    }

    /** Runs the task on the manager's own thread, after the ones queued before it. */
    public static void enqueue(EventsManager manager, Function0 task) {
        manager.executor.execute(task::invoke);
    }

    public void startFlush() {
        enqueue(this, new TaggedThunk(this, TrafficType.SHORT, (byte) 14));
    }

    /** Posts up to batches batches of stored events, oldest first; each posted batch leaves the store. */
    public void flushEvents(int batches, TrafficType trafficType) {
        eventStore.readLog((Function1) entries -> {
            List all = (List) entries;
            if (all.isEmpty() || batches <= 0) {
                finishFlush();
                return Unit.INSTANCE;
            }
            List<Object> batch = new ArrayList<>(all.subList(0, Math.min(BATCH_SIZE, all.size())));
            backend.postEvents(new EventsRequest(batch), trafficType, () -> {
                eventStore.trimLog(batch.size());
                flushEvents(batches - 1, trafficType);
                return Unit.INSTANCE;
            }, retryable -> {
                if (!(Boolean) retryable) {
                    eventStore.trimLog(batch.size());
                }
                finishFlush();
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    private void finishFlush() {
        isFlushing.set(false);
        if (priorityFlushRequested) {
            priorityFlushRequested = false;
            startFlush();
        }
    }
}
