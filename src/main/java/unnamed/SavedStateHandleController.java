package unnamed;

/**
 * Controller of a saved-state handle, kept on its view model under
 * "androidx.lifecycle.savedstate.vm.tag"; it attaches once to a registry and a lifecycle.
 */
public final class SavedStateHandleController {
    public SavedStateRegistry registry;
    public Lifecycle lifecycle;
    /** Whether the controller is attached. */
    public boolean attached;

    public void attachToLifecycle(SavedStateRegistry registry, Lifecycle lifecycle) {
        this.registry = registry;
        this.lifecycle = lifecycle;
        this.attached = true;
    }
}
