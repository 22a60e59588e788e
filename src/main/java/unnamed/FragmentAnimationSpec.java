package unnamed;

/** A fragment's transition type and its explicit animation resources (0 = none). */
public final class FragmentAnimationSpec {
    public int transition;
    public int enterAnim;
    public int exitAnim;
    public int popEnterAnim;
    public int popExitAnim;
}
