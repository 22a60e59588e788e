package unnamed;

/** The "BetaVariant" case of {@link BaseVariant}. */
public final class BetaVariant extends BaseVariant {
    public static final Companion Companion = new Companion();
    private static final bv2 SERIALIZER = new ObjectSerializer("BetaVariant", BetaVariant::new);

    /** Gives the variant's serializer. */
    public static final class Companion {
        public bv2 serializer() {
            return SERIALIZER;
        }
    }
}
