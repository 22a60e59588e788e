/*
 * Defines the enum wrapper for fit mode values and builds one shared DEFAULT instance at class
 * load, with FitKind.FIT as its default value.
 */
package unnamed;

public final class FitMode
extends EnumWrapper {
    public static final FitMode DEFAULT;

    static {
        FitKind fitKind = FitKind.FIT;
        EnumValueFactory valueFactory = new EnumValueFactory((byte)20);
        DEFAULT = new FitMode("com.revenuecat.purchases.paywalls.components.properties.FitMode", fitKind, valueFactory);
    }

    public FitMode(String serialName, Enum defaultValue, EnumValueFactory valueFactory) {
        super(serialName, defaultValue, valueFactory);
    }
}
