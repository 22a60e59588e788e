/*
 * Checks how a group of back-gesture registration handles reports to its input listeners. Adding,
 * enabling and unregistering handles changes whether the group holds an active handle, and each
 * change is passed on to the listeners. Setting enabled on a handle whose config is false leaves
 * that handle inactive. Priorities other than 0 and 1 are refused.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import org.junit.Test;

/** The back-gesture callback registry: handles become active by request and config, and inputs follow. */
public class BackGestureRegistryTest {
    /**
     * A fresh group with a LinkedHashSet is built for each test, so state never carries over.
     */
    private final SharedStateHolder group = new SharedStateHolder(null, new RegistrationManager(), null, new LinkedHashSet<>());
    private final List<Boolean> inputStates = new ArrayList<>();

    @Test
    public void inputsHearWhenTheGroupGainsOrLosesAnActiveHandle() {
        group.addListener(inputStates::add);
        RegistrationHandle disabled = new RegistrationHandle(new RegistrationConfig(2, null, false), new RegistrationListener() {});
        group.addPrioritizedListener(disabled, 1);
        disabled.setEnabled(true);
        assertFalse(disabled.active);
        RegistrationHandle handle = new RegistrationHandle(new RegistrationConfig(2, null, true), new RegistrationListener() {});
        group.addPrioritizedListener(handle, 0);
        handle.unregister();
        handle.unregister();
        // The first false comes before any handle is active. Then true follows when the enabled
        // handle joins and false when it is unregistered, and the repeated unregister adds
        // nothing.
        assertEquals(List.of(false, true, false), inputStates);
    }

    @Test
    public void onlyPrioritiesZeroAndOneAreAccepted() {
        RegistrationHandle handle = new RegistrationHandle(new RegistrationConfig(2, null, true), new RegistrationListener() {});
        assertEquals("Unsupported priority value: 2",
                assertThrows(IllegalArgumentException.class, () -> group.addPrioritizedListener(handle, 2)).getMessage());
    }
}
