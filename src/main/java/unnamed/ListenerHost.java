package unnamed;

/** Holds the listener a kind 2 holder installs. */
public final class ListenerHost {
    public Object listener;
}
