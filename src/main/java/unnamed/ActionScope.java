package unnamed;

/** The scope an ActionListener dispatches in. */
public interface ActionScope {
}
