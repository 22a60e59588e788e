package unnamed;

/**
 * A locale attribute of accessibility text; d is the BCP 47 language tag.
 */
public final class LocaleStringAttribute extends StringAttribute {
    public final String d;

    public LocaleStringAttribute(int start, int end, String locale) {
        super(start, end, 2);
        this.d = locale;
    }
}
