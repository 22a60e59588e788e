package unnamed;

public interface Defaults2 {
    /**
     * Shared instance, created once when the interface is initialized.
     */
    TaggedDelegate DEFAULT = new TaggedDelegate((byte)13);
}
