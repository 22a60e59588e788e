package unnamed;

/** Something that update listeners can be registered with. */
public interface ListenerTarget {
    void register(UpdateListener listener);
}
