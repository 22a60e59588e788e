package unnamed;

/** Where a JSON configuration writes the class discriminator. */
public enum DiscriminatorMode {
    NONE,
    ALL_JSON_OBJECTS,
    POLYMORPHIC
}
