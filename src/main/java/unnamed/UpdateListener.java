package unnamed;

/** Told of updates by a {@link ListenerOwner}. */
public interface UpdateListener {
}
