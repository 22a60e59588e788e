package unnamed;

public final class BadgeStyle
extends EnumWrapper {
    public static final BadgeStyle DEFAULT;

    static {
        // Overlay is passed as the default value. The serial name must match the serialized form
        // exactly.
        ComponentType componentType = ComponentType.Overlay;
        EnumValueFactory valueFactory = new EnumValueFactory((byte)4);
        DEFAULT = new BadgeStyle("com.revenuecat.purchases.paywalls.components.properties.Badge.Style", componentType, valueFactory);
    }

    public BadgeStyle(String serialName, Enum defaultValue, EnumValueFactory valueFactory) {
        super(serialName, defaultValue, valueFactory);
    }
}
