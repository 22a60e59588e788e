package unnamed;

/**
 * Tracks the lifecycle state of one fragment for its fragment manager.
 */
public final class FragmentStateManager {
    public final Fragment fragment;

    public FragmentStateManager(Fragment fragment) {
        this.fragment = fragment;
    }
}
