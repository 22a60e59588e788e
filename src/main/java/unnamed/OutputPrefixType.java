package unnamed;

/**
 * Output prefix type of a serialized Tink key: {@link #TINK} and {@link #RAW}.
 */
public final class OutputPrefixType {
    public static final OutputPrefixType TINK = new OutputPrefixType("TINK");
    public static final OutputPrefixType RAW = new OutputPrefixType("RAW");
    private final String name;

    private OutputPrefixType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
