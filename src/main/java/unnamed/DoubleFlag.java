package unnamed;

/**
 * A double measurement flag without a default: null until the source sets it.
 */
public final class DoubleFlag extends MeasurementFlag {
    public DoubleFlag(String name, FlagOverrides source) {
        super(name, null, source);
    }
}
