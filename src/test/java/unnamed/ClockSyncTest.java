/*
 * Runs the SNTP time source against a UDP socket on loopback, served by a thread that answers each
 * request from a clock with a fixed offset. The static host, port, timeout and initialized flag of
 * TimeSource are reset before each test because static state outlives a single test. The loader's
 * close performs the fetch, and its transfer-start and load-error hooks are where the callback is
 * told the outcome.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** SNTP clock sync, pointed at a fake time server on this machine's loopback. */
@RunWith(RobolectricTestRunner.class)
public class ClockSyncTest {
    /**
     * Seconds from the NTP epoch, starting in 1900, to the Unix epoch, starting in 1970.
     */
    private static final long NTP_TO_UNIX = 2208988800L;
    private final List<String> told = new ArrayList<>();
    private final TimeSyncCallback callback = new TimeSyncCallback() {
        public void onInitialized() { told.add("initialized"); }
        public void onInitializationFailed(IOException error) { told.add("failed"); }
    };
    private DatagramSocket server;

    @Before
    public void pointAtThisMachine() throws Exception {
        server = new DatagramSocket(0, InetAddress.getLoopbackAddress());
        // After five idle seconds, or when the socket is closed, receive throws an IOException,
        // which ends the answering thread.
        server.setSoTimeout(5000);
        TimeSource.host = "127.0.0.1";
        TimeSource.port = server.getLocalPort();
        // A 300 ms client timeout keeps the unanswered case short.
        TimeSource.timeoutMs = 300;
        TimeSource.initialized = false;
    }

    @After
    public void stop() {
        server.close();
    }

    /** Answers each request as a stratum-1 server whose clock runs offsetMs ahead; keeps the time served. */
    private Thread answer(AtomicInteger requests, long offsetMs, AtomicLong served) {
        Thread thread = new Thread(() -> {
            byte[] buffer = new byte[48];
            try {
                while (true) {
                    DatagramPacket request = new DatagramPacket(buffer, 48);
                    server.receive(request);
                    requests.incrementAndGet();
                    // Copies the request's transmit timestamp into the originate field, so the
                    // reply echoes the client's own send time.
                    System.arraycopy(buffer, 40, buffer, 24, 8);
                    long now = System.currentTimeMillis() + offsetMs;
                    served.set(now);
                    // Writes the same seconds value big-endian into the four seconds bytes of both
                    // the receive and transmit timestamps; their fraction bytes keep whatever the
                    // buffer already held.
                    for (int at : new int[] {32, 40}) {
                        long seconds = now / 1000 + NTP_TO_UNIX;
                        for (int i = 3; i >= 0; i--, seconds >>= 8) {
                            buffer[at + i] = (byte) seconds;
                        }
                    }
                    buffer[0] = 0x1C;
                    buffer[1] = 1;
                    server.send(new DatagramPacket(buffer, 48, request.getSocketAddress()));
                }
            } catch (IOException closed) {
            }
        });
        thread.start();
        return thread;
    }

    @Test
    public void theFirstLoadFetchesTheTimeOnce() throws Exception {
        AtomicInteger requests = new AtomicInteger();
        AtomicLong served = new AtomicLong();
        answer(requests, 3_600_000, served);
        MergedHandler loader = new MergedHandler(callback, (byte) 0);
        // The second close does not fetch again, so the server counts exactly one request.
        loader.close();
        loader.close();
        assertEquals(1, requests.get());
        assertTrue(TimeSource.initialized);
        // Base time plus elapsed realtime gives the network clock, which should run about an hour
        // ahead given the 3,600,000 ms offset.
        long networkNow = TimeSource.baseTime + android.os.SystemClock.elapsedRealtime();
        // Against the time served, not a second read of the wall clock, which the machine may step.
        assertEquals(served.get(), networkNow, 2000);
        loader.onTransferStart(loader, 0, 0);
        assertEquals(List.of("initialized"), told);
    }

    @Test
    public void aServerThatNeverAnswersFailsWithoutRetry() {
        // No answering thread is started, so the request times out after 300 ms.
        MergedHandler loader = new MergedHandler(callback, (byte) 0);
        try {
            ((ReadableSource) loader).close();
            throw new AssertionError("no answer, yet loaded");
        } catch (IOException e) {
            // The load error is not retried, and the callback is told of the failure exactly once.
            assertSame(RetryDecision.NO_RETRY, loader.onLoadError(loader, 0, 0, e, 1));
        }
        assertEquals(List.of("failed"), told);
        assertEquals(false, TimeSource.initialized);
    }
}
