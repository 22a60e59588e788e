package unnamed;

/** A configured string that is either literal or the name of a string resource. */
public interface ConfigValue {
    boolean isResource();

    String getRaw();
}
