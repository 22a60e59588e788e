/*
 * Defines the enum wrapper for badge style values and builds one shared DEFAULT instance at class
 * load, passing BadgePlacement.Overlay as its default value along with a serial name and value
 * factory.
 */
package unnamed;

public final class BadgeStyle
extends EnumWrapper {
    public static final BadgeStyle DEFAULT;

    static {
        BadgePlacement placement = BadgePlacement.Overlay;
        EnumValueFactory valueFactory = new EnumValueFactory((byte)4);
        DEFAULT = new BadgeStyle("com.revenuecat.purchases.paywalls.components.properties.Badge.Style", placement, valueFactory);
    }

    public BadgeStyle(String serialName, Enum defaultValue, EnumValueFactory valueFactory) {
        super(serialName, defaultValue, valueFactory);
    }
}
