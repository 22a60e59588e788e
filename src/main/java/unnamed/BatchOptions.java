package unnamed;

/** Options of one request batch. */
public interface BatchOptions {
}
