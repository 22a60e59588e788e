package unnamed;

/** The target an ActionListener dispatches to. */
public interface ActionTarget {
}
