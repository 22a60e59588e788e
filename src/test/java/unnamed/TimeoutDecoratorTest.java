/*
 * Checks TimeoutDecorator, which passes a delegate's retry decision through unless the next delay
 * would run past its timeout. It also checks the ByteTaggedFunction with tag 25, which accepts a
 * file only when it is a regular file with an id-shaped name.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The retry timeout decorator and the identifier file check. */
@RunWith(RobolectricTestRunner.class)
public class TimeoutDecoratorTest {
    @Test
    public void retriesStopWhenTheNextDelayWouldPassTheTimeout() {
        RetryDecision later = new RetryDecision(200);
        // The delegate always asks for a retry after 200 ms and reports a zero timeout of its own,
        // so only the decorator's timeout decides.
        RetryStrategy delegate = new RetryStrategy() {
            public long getTimeoutMs() {
                return 0;
            }

            public RetryDecision fetchWithTimeout(AttemptStatus status) {
                return later;
            }
        };
        TimeoutDecorator decorator = new TimeoutDecorator(1000, delegate);
        // 850 + 200 = 1050 passes the 1000 ms timeout, so the answer is NO_RETRY; 500 + 200 = 700
        // stays inside it, so the delegate's decision is returned as is.
        assertSame(RetryDecision.NO_RETRY, decorator.fetchWithTimeout(new AttemptStatus(850)));
        assertSame(later, decorator.fetchWithTimeout(new AttemptStatus(500)));
        // A zero timeout never stops the retries.
        assertSame(later, new TimeoutDecorator(0, delegate).fetchWithTimeout(new AttemptStatus(5000)));
        // The constructor rejects negative timeouts with this message.
        assertEquals("Timeout must be non-negative.", assertThrows(IllegalArgumentException.class,
                () -> new TimeoutDecorator(-1, delegate)).getMessage());
    }

    @Test
    public void onlyRegularFilesNamedByAnIdMatch() throws Exception {
        File dir = Files.createTempDirectory("ids").toFile();
        // The name has 32 characters drawn from letters, '_', '-' and digits: 26 + 2 + 4.
        File id = new File(dir, "abcdefghijklmnopqrstuvwxyz_-0123");
        id.createNewFile();
        File shortName = new File(dir, "abc");
        shortName.createNewFile();
        // A directory with a valid id-shaped name still fails, so the check needs a regular file
        // and not just a matching name.
        File idDir = new File(dir, "ABCDEFGHIJKLMNOPQRSTUVWXYZ_-0123");
        idDir.mkdir();
        ByteTaggedFunction isId = new ByteTaggedFunction((byte) 25);
        assertEquals(true, isId.invoke(id));
        assertEquals(false, isId.invoke(shortName));
        assertEquals(false, isId.invoke(idDir));
    }
}
