package unnamed;

/** Collects the flags of an {@link OffloadSupport}. */
public final class OffloadSupportBuilder {
    public boolean supported;
    public boolean gaplessSupported;
    public boolean variableRateSupported;

    public OffloadSupport build() {
        return new OffloadSupport(supported, gaplessSupported, variableRateSupported);
    }
}
