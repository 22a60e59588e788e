package unnamed;

/**
 * Tracks the lifecycle state of one fragment (c) for its fragment manager.
 */
public final class FragmentStateManager {
    public final Fragment c;

    public FragmentStateManager(Fragment c) {
        this.c = c;
    }
}
