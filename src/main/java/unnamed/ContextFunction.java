package unnamed;

/** Work run with a {@link ScopeContext}. */
public interface ContextFunction {
    Object invoke(ScopeContext context);
}
