package unnamed;

import java.util.BitSet;

/** A barcode as a grid of dark (true) and light modules. */
public final class EncodedMatrix {
    public final int width;
    public final int height;
    private final BitSet bits;

    public EncodedMatrix(int width, int height) {
        this.width = width;
        this.height = height;
        this.bits = new BitSet(width * height);
    }

    public boolean get(int x, int y) {
        return bits.get(y * width + x);
    }

    public void set(int x, int y) {
        bits.set(y * width + x);
    }
}
