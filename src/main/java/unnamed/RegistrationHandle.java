/*
 * Tracks one listener's registration in a group holder whose fourth slot is a LinkedHashSet of
 * handles and whose second slot is the manager. unregister detaches the handle from the set and
 * from both manager lists, while setEnabled recomputes active. Both call the manager's refresh
 * when they change state and a group is attached.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class RegistrationHandle {
    public final RegistrationConfig config;
    public final RegistrationListener listener;
    public SharedStateHolder group;
    public boolean active;
    public boolean requested;

    public RegistrationHandle(RegistrationConfig config, RegistrationListener listener) {
        boolean initialState = config.enabled;
        this.listener = listener;
        this.active = initialState;
        this.config = config;
        this.requested = true;
    }

    public final void unregister() {
        SharedStateHolder group = this.group;
        if (group == null) return;
        // A handle that is not in the set returns here, so calls after the first do nothing.
        if (!((LinkedHashSet) group.fourth).remove(this)) return;
        RegistrationManager manager = (RegistrationManager) group.second;
        if (this == manager.current) {
            if (manager.currentState == -1) {
                config.cancel();
            }
            manager.current = null;
            manager.currentState = 0;
            manager.currentData = null;
        }
        manager.primaryHandles.remove(this);
        manager.secondaryHandles.remove(this);
        this.group = null;
        manager.refresh();
    }

    public final void setEnabled(boolean enabled) {
        this.requested = enabled;
        // Example: enabled true with config.enabled false gives false, so active can only be true
        // when both agree.
        boolean newEffective = enabled && config.enabled;
        if (active != newEffective) {
            active = newEffective;
            SharedStateHolder holder = this.group;
            if (holder != null) {
                ((RegistrationManager) holder.second).refresh();
            }
        }
    }
}
