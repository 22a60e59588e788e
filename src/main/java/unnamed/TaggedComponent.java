package unnamed;

/** Marks TaggedWrapper as one of the merged components chosen by kind. */
public interface TaggedComponent {
}
