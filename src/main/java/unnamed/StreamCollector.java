/*
 * Copies an input stream into memory in reads of up to 8192 bytes and checks the size cap before
 * each write. Once the stream ends, it completes the task source with the collected bytes.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a download stream into memory, at most maxSize bytes, and completes the source with the
 * bytes.
 */
public final class StreamCollector {
    public final long maxSize;
    public final TaskCompletionSource completionSource;
    public final byte kind;

    public StreamCollector(long maxSize, TaskCompletionSource completionSource, byte kind) {
        this.maxSize = maxSize;
        this.completionSource = completionSource;
        this.kind = kind;
    }

    public void process(InputStream stream) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        try {
            int read;
            while ((read = stream.read(buffer)) != -1) {
                // The check runs before the write, so a stream of exactly maxSize bytes succeeds.
                // For example, with maxSize 10000, reads of 8192 and 1808 pass, but one more byte
                // throws and the source gets no result.
                if (bytes.size() + read > maxSize) {
                    throw new IndexOutOfBoundsException("The download exceeds the maximum size of " + maxSize + " bytes.");
                }
                bytes.write(buffer, 0, read);
            }
        } finally {
            // The stream is closed whether reading ends normally or throws.
            stream.close();
        }
        // trySetResult leaves the source unchanged if it was already completed.
        completionSource.trySetResult(bytes.toByteArray());
    }
}
