package unnamed;

/**
 * The measurement SDK's client; f is the measurement service once bound (null before).
 */
public final class fv6 {
    public xq6 f;
}
