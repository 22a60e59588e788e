package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Keeps the back-gesture handles of one dispatcher group by priority, the inputs that feed it
 * gestures, and the gesture in progress.
 */
public final class RegistrationManager {
    /** The gesture's transition state; null until a gesture starts. */
    public final MutableStateFlow<Object> transitionState = StateFlowKt.MutableStateFlow(null);
    /** Priority 0 (overlay) handles, oldest first. */
    public final List<RegistrationHandle> primaryHandles = new ArrayList<>();
    /** Priority 1 (default) handles, oldest first. */
    public final List<RegistrationHandle> secondaryHandles = new ArrayList<>();
    public final List<BackGestureInput> inputs = new ArrayList<>();
    /** The handle that received the gesture in progress. */
    public RegistrationHandle current;
    /** 0 while no gesture is in progress, -1 once one has started. */
    public int currentState;
    /** The input that started the gesture in progress. */
    public Object currentData;
    private boolean enabled;

    /**
     * Priority -1 registers an input; 0 and 1 register a handle, which joins group.
     */
    public void add(SharedStateHolder group, Object listener, int priority) {
        if (priority == -1) {
            BackGestureInput input = (BackGestureInput) listener;
            inputs.add(input);
            input.onEnabledChanged(enabled);
            return;
        }
        RegistrationHandle handle = (RegistrationHandle) listener;
        handle.group = group;
        if (priority == 0) {
            primaryHandles.add(handle);
        } else {
            secondaryHandles.add(handle);
        }
        refresh();
    }

    /**
     * The newest active handle of the priority, overlay handles first when priority is -1; null
     * when none is active.
     */
    public RegistrationHandle findActive(int priority) {
        if (priority != 1) {
            for (int i = primaryHandles.size() - 1; i >= 0; i--) {
                if (primaryHandles.get(i).active) return primaryHandles.get(i);
            }
        }
        if (priority != 0) {
            for (int i = secondaryHandles.size() - 1; i >= 0; i--) {
                if (secondaryHandles.get(i).active) return secondaryHandles.get(i);
            }
        }
        return null;
    }

    /** Tells the inputs when the group gains its first active handle or loses its last one. */
    public void refresh() {
        boolean nowEnabled = findActive(-1) != null;
        if (nowEnabled == enabled) return;
        enabled = nowEnabled;
        for (BackGestureInput input : inputs) {
            input.onEnabledChanged(nowEnabled);
        }
    }
}
