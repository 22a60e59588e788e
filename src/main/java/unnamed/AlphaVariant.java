package unnamed;

/** The "AlphaVariant" case of {@link BaseVariant}. */
public final class AlphaVariant extends BaseVariant {
    public static final Companion Companion = new Companion();
    private static final KSerializer SERIALIZER = new ObjectSerializer("AlphaVariant", AlphaVariant::new);

    /** Gives the variant's serializer. */
    public static final class Companion {
        public KSerializer serializer() {
            return SERIALIZER;
        }
    }
}
