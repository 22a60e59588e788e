package unnamed;

/**
 * The state of the PGS subtitle decoder between sections: the bitmap data (a), the palette of 256
 * ARGB colours (b), whether a palette was read (c), the plane size (d, e), the bitmap position
 * (f, g) and the bitmap size (h, i).
 */
public final class PgsCueBuilder {
    public final ParsableBuffer a = new ParsableBuffer();
    public final int[] b = new int[256];
    public boolean c;
    public int d;
    public int e;
    public int f;
    public int g;
    public int h;
    public int i;
}
