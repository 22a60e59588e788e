package unnamed;

/**
 * Controller of a saved-state handle, kept on its view model under
 * "androidx.lifecycle.savedstate.vm.tag"; it attaches once to a registry and a lifecycle.
 */
public final class oj4 {
    public ct2 registry;
    public vw2 lifecycle;
    /** Whether the controller is attached. */
    public boolean c;

    public void a(ct2 registry, vw2 lifecycle) {
        this.registry = registry;
        this.lifecycle = lifecycle;
        this.c = true;
    }
}
