package unnamed;

/**
 * The state of the PGS subtitle decoder between sections: the bitmap data, the palette of 256
 * ARGB colours, whether a palette was read, the plane size, the bitmap position
 * and the bitmap size.
 */
public final class PgsCueBuilder {
    public final ParsableBuffer bitmapData = new ParsableBuffer();
    public final int[] colors = new int[256];
    public boolean colorsSet;
    public int planeWidth;
    public int planeHeight;
    public int bitmapX;
    public int bitmapY;
    public int bitmapWidth;
    public int bitmapHeight;
}
