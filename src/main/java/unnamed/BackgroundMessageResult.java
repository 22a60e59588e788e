package unnamed;

import java.util.concurrent.CountDownLatch;

/**
 * Result of a background message sent to Dart: whatever Dart answers, the waiting latch is
 * released so the service can finish its work item.
 */
public final class BackgroundMessageResult implements ChannelResult {
    public final CountDownLatch latch;

    public BackgroundMessageResult(CountDownLatch latch) {
        this.latch = latch;
    }

    @Override
    public void success(Object result) {
        latch.countDown();
    }

    @Override
    public void error(String errorCode, String errorMessage, Object errorDetails) {
        latch.countDown();
    }

    @Override
    public void notImplemented() {
        latch.countDown();
    }
}
