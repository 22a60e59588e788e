package unnamed;

/** Resolution found a supported group. */
public final class FeatureGroupResolved {
    public final FeatureGroup group;

    public FeatureGroupResolved(FeatureGroup group) {
        this.group = group;
    }
}
