package unnamed;

/**
 * A fragment as its manager tracks it: its unique who id, its child manager, and the added and
 * retain flags.
 */
public final class Fragment {
    /** The unique id the managers index fragments by. */
    public String who;
    /** The manager of this fragment's own child fragments. */
    public FragmentManager childFragmentManager;
    /** Added to its manager. */
    public boolean added;
    /** Kept across configuration changes. */
    public boolean retainInstance;
    /** retainInstance changed while the fragment was not active, so the manager must apply it when it is. */
    public boolean retainInstanceChangedWhileDetached;
}
