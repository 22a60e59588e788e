/*
 * Named state with one shared GRAPH_STOPPING instance whose name equals the constant's name.
 */
package unnamed;

public final class GraphStoppingReason extends NamedState {

    public static final GraphStoppingReason GRAPH_STOPPING = new GraphStoppingReason("GRAPH_STOPPING");

    public GraphStoppingReason(String name) {
        super(name);
    }
}
