/*
 * Unpacks a SharedHolder into a typed pair by casting its primary to Channel and its secondary to
 * String.
 */
package unnamed;

public final class ChannelPair {
    public final Channel channel;
    public final String name;

    public ChannelPair(SharedHolder sharedHolder) {
        this.channel = (Channel) sharedHolder.primary;
        this.name = (String) sharedHolder.secondary;
    }
}
