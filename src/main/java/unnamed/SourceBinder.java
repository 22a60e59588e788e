package unnamed;

/** The source a kind 2 holder is bound to. */
public interface SourceBinder {
}
