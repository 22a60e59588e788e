package unnamed;

/**
 * Stand-in for a camera device's info: only the lens facing that camera selection filters on
 * (0 front, 1 back, 2 external).
 */
public final class TargetInfo {
    public final int lensFacing;

    public TargetInfo(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    @Override
    public String toString() {
        return "TargetInfo(lensFacing=" + lensFacing + ")";
    }
}
