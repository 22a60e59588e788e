package unnamed;

/**
 * Output prefix type of a serialized Tink key: {@link #c} TINK and {@link #e} RAW.
 */
public final class OutputPrefixType {
    public static final OutputPrefixType c = new OutputPrefixType("TINK");
    public static final OutputPrefixType e = new OutputPrefixType("RAW");
    private final String name;

    private OutputPrefixType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
