package unnamed;

/** The delegate a DelegateWrapper wraps. */
public interface DelegateTarget {
}
