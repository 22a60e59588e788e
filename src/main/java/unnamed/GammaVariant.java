package unnamed;

/** The "GammaVariant" case of {@link BaseVariant}. */
public final class GammaVariant extends BaseVariant {
    public static final Companion Companion = new Companion();
    private static final KSerializer SERIALIZER = new ObjectSerializer("GammaVariant", GammaVariant::new);

    /** Gives the variant's serializer. */
    public static final class Companion {
        public KSerializer serializer() {
            return SERIALIZER;
        }
    }
}
