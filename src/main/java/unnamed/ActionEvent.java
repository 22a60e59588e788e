package unnamed;

/** The event an ActionListener dispatches. */
public interface ActionEvent {
}
