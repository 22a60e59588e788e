package unnamed;

/** Resolution found no supported group: the required features cannot run together. */
public final class FeatureGroupUnsupported {
    public static final FeatureGroupUnsupported INSTANCE = new FeatureGroupUnsupported();

    private FeatureGroupUnsupported() {
    }
}
