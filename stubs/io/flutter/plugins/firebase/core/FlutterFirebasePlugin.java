// Stand-in for the Firebase core Flutter plugin class: only the shared pool that the Firebase host
// APIs run their work on.
package io.flutter.plugins.firebase.core;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Holds the pool the Firebase host APIs queue their calls on.
 */
public final class FlutterFirebasePlugin {
    // A direct executor: each call runs at once on the caller's thread, so a reply's order is fixed.
    public static ExecutorService cachedThreadPool = new AbstractExecutorService() {
        @Override
        public void execute(Runnable command) {
            command.run();
        }

        @Override
        public void shutdown() {
        }

        @Override
        public List<Runnable> shutdownNow() {
            return Collections.emptyList();
        }

        @Override
        public boolean isShutdown() {
            return false;
        }

        @Override
        public boolean isTerminated() {
            return false;
        }

        @Override
        public boolean awaitTermination(long timeout, TimeUnit unit) {
            return true;
        }
    };

    private FlutterFirebasePlugin() {
    }
}
