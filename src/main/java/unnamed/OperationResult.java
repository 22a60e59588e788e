package unnamed;

/** The result a {@link CompletionListener} gets. */
public interface OperationResult {
}
