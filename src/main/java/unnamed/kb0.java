package unnamed;

/**
 * One of the four collaborators of the SharedStateHolder(u90, d70, kb0, fg4) layout; that layout
 * only stores it.
 */
public interface kb0 {
}
