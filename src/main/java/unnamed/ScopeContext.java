package unnamed;

/** The context a {@link ScopeFactory} runs its work in. */
public interface ScopeContext {
}
