package unnamed;

/**
 * A locale attribute of accessibility text; locale is the BCP 47 language tag.
 */
public final class LocaleStringAttribute extends StringAttribute {
    public final String locale;

    public LocaleStringAttribute(int start, int end, String locale) {
        super(start, end, 2);
        this.locale = locale;
    }
}
