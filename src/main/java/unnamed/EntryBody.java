package unnamed;

/** The body of a NetworkEntry. */
public interface EntryBody {
}
