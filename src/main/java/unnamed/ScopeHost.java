package unnamed;

/** The owner of a lifecycle-bound scope. */
public interface ScopeHost {
}
