package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The bandwidth estimate: a weighted median over a window of at most 2000 weight. */
@RunWith(RobolectricTestRunner.class)
public class BandwidthTest {
    @Test
    public void theOldestSampleIsTrimmedToTheWindow() {
        LruCache window = new LruCache();
        assertEquals(Float.NaN, window.getPercentile(), 0f);
        window.addSample(100f, 1000);
        window.addSample(300f, 1500);
        assertEquals(300f, window.getPercentile(), 0f);
    }

    @Test
    public void theMedianIsTakenInValueOrder() {
        LruCache window = new LruCache();
        window.addSample(500f, 100);
        window.addSample(100f, 400);
        window.addSample(300f, 300);
        assertEquals(100f, window.getPercentile(), 0f);
        // Samples added after a median are trimmed in age order again.
        window.addSample(700f, 1600);
        assertEquals(700f, window.getPercentile(), 0f);
    }
}
