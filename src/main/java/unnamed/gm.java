package unnamed;

/**
 * The source that the SharedStateHolder(URL, gm, String, String) layout keeps with its URL.
 */
public interface gm {
}
