package unnamed;

/** The "BetaVariant" case of {@link BaseVariant}. */
public final class BetaVariant extends BaseVariant {
    public static final Companion Companion = new Companion();
    private static final KSerializer SERIALIZER = new ObjectSerializer("BetaVariant", BetaVariant::new);

    /** Gives the variant's serializer. */
    public static final class Companion {
        public KSerializer serializer() {
            return SERIALIZER;
        }
    }
}
