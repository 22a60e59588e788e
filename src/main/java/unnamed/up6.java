package unnamed;

/**
 * Output prefix type of a serialized Tink key: {@link #c} TINK and {@link #e} RAW.
 */
public final class up6 {
    public static final up6 c = new up6("TINK");
    public static final up6 e = new up6("RAW");
    private final String name;

    private up6(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
