package unnamed;

/**
 * Marks the object held with a name in a ChannelPair.
 */
public interface Channel {
}
