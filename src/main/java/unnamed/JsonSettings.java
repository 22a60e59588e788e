package unnamed;

/** The options a Json instance is built from. */
public final class JsonSettings {
    public ErrorReporter module;
    public String discriminatorName = "type";
    public boolean ignoreUnknown;
    public boolean explicitNullsEnabled = true;
}
