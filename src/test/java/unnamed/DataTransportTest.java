/*
 * Tests the data transport upload schedule and the text form of a batched log request. The
 * schedule comes from MergedHandler's get and maps each transport priority to a delay, a maximum
 * allowed delay and job flags.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** datatransport: the upload schedule by priority and the batched request. */
@RunWith(RobolectricTestRunner.class)
public class DataTransportTest {
    @Test
    public void everyPriorityHasItsSchedule() {
        PrioritySchedule schedule = (PrioritySchedule) new MergedHandler((byte) 0).get();
        // Every TransportPriority value has an entry in the schedule.
        assertEquals(TransportPriority.values().length, schedule.configs.size());
        PriorityConfig standard = schedule.configs.get(TransportPriority.DEFAULT);
        // The default priority waits 30 seconds between attempts, and any upload may be held back
        // by at most one day, 86,400,000 ms.
        assertEquals(30000L, standard.delta);
        assertEquals(86400000L, standard.maxAllowedDelay);
        assertEquals(1000L, schedule.configs.get(TransportPriority.HIGHEST).delta);
        PriorityConfig veryLow = schedule.configs.get(TransportPriority.VERY_LOW);
        // The lowest priority waits a full day and may run only while the device is idle; the
        // default priority has no flags.
        assertEquals(86400000L, veryLow.delta);
        assertEquals(Set.of(JobFlag.DEVICE_IDLE), veryLow.flags);
        assertEquals(Collections.emptySet(), standard.flags);
    }

    @Test
    public void aBatchNamesItsRequests() {
        assertEquals("BatchedLogRequest{logRequests=[a, b]}",
                new BatchedLogRequest(new ArrayList<>(Arrays.asList("a", "b"))).toString());
    }
}
