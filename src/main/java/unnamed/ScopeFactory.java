package unnamed;

/** Runs a piece of work inside a given scope context. */
public interface ScopeFactory {
    Object invokeWith(ScopeContext context);
}
