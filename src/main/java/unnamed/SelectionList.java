package unnamed;

import java.util.List;

/** The candidates of a selection together with the queue they are picked from. */
public final class SelectionList {
    public final List items;
    public final Selector queue;

    public SelectionList(List items, Selector queue) {
        this.items = items;
        this.queue = queue;
    }
}
