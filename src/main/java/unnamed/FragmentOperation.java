package unnamed;

/** A pending change of one fragment towards a final state (2 = visible). */
public final class FragmentOperation {
    public final FragmentRecord fragment;
    public final int finalState;

    public FragmentOperation(FragmentRecord fragment, int finalState) {
        this.fragment = fragment;
        this.finalState = finalState;
    }
}
