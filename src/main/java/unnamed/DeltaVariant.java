package unnamed;

/** The "DeltaVariant" case of {@link BaseVariant}. */
public final class DeltaVariant extends BaseVariant {
    public static final Companion Companion = new Companion();
    private static final KSerializer SERIALIZER = new ObjectSerializer("DeltaVariant", DeltaVariant::new);

    /** Gives the variant's serializer. */
    public static final class Companion {
        public KSerializer serializer() {
            return SERIALIZER;
        }
    }
}
