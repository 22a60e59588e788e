package unnamed;

/** A channel's Android-side handler; handler is null until a plugin is attached. */
public final class ChannelBinding {
    public Object handler;

    public ChannelBinding(Object handler) {
        this.handler = handler;
    }
}
