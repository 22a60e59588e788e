package unnamed;

/**
 * Decides from a raster's layout whether a timed path applies.
 */
public interface TimingCheck {
    boolean checkTiming(int size, int tileSize, int scanlineStride, int bandOffset, int numBands);
}
