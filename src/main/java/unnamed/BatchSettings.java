package unnamed;

/** Settings of one request batch. */
public interface BatchSettings {
}
