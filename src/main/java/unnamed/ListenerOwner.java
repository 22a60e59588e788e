package unnamed;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** Keeps the update listeners registered with it. */
public final class ListenerOwner {
    public final Set<UpdateListener> listenerSet = new CopyOnWriteArraySet<>();
}
