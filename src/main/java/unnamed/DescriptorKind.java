package unnamed;

/** The shape a serial descriptor describes. */
public enum DescriptorKind {
    CLASS, LIST, MAP, STRING, INT, BOOLEAN
}
