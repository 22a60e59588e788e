package unnamed;

/** The helper that issued a tagged request message. */
public interface Requester {
}
