package unnamed;

/** The metadata of a NetworkEntry. */
public interface EntryMetadata {
}
