package unnamed;

/**
 * Widens bounds [minX, maxX, minY, maxY] by points mapped through a column-major 4x4 transform;
 * a non-affine transform divides by w.
 */
public final class BoundsAccumulator {
    private final boolean affine;

    private final double[] transform;

    private final double[] bounds;

    public BoundsAccumulator(boolean affine, double[] transform, double[] bounds) {
        this.affine = affine;
        this.transform = transform;
        this.bounds = bounds;
    }

    public void include(double x, double y) {
        double[] m = transform;
        double w = affine ? 1.0D : m[3] * x + m[7] * y + m[15];
        double tx = (m[0] * x + m[4] * y + m[12]) / w;
        double ty = (m[1] * x + m[5] * y + m[13]) / w;
        bounds[0] = Math.min(bounds[0], tx);
        bounds[1] = Math.max(bounds[1], tx);
        bounds[2] = Math.min(bounds[2], ty);
        bounds[3] = Math.max(bounds[3], ty);
    }
}
