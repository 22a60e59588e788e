package unnamed;

public interface Defaults2 {
    /**
     * Shared instance, created once when the interface is initialized.
     */
    TaggedInstance DEFAULT = new TaggedInstance((byte)13);
}
