package unnamed;

/**
 * A metadata entry built by MiscUtils.toMetadataEntry: {@link bq3} points at a URL, {@link jf5}
 * carries its data.
 */
public abstract class vc3 {
    public final String first;
    public final String second;
    public final String third;

    protected vc3(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
