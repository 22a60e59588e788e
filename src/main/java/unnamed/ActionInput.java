package unnamed;

/** One input an ActionListener handles. */
public interface ActionInput {
}
