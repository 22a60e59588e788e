package unnamed;

/** Gives an {@link EnumConfig} the value for a type name it does not list. */
public interface ValueResolver {
}
