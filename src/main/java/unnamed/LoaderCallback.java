package unnamed;

import java.io.IOException;

/** Told how a load ran: completed (onTransferStart), canceled (onTransferEnd) or failed. */
public interface LoaderCallback {
    void onTransferStart(ReadableSource loadable, long elapsedMs, long durationMs);

    void onTransferEnd(ReadableSource loadable, long elapsedMs, long durationMs, boolean released);

    RetryDecision onLoadError(ReadableSource loadable, long elapsedMs, long durationMs, IOException error, int errorCount);
}
