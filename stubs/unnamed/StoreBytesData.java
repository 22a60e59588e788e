// Stand-in for Play services Block Store internals (client call StoreBytesData), so the Block Store backup code can run.
package unnamed;

/**
 * Stand-in for the bytes stored in Block Store: the key (a), whether they go into the cloud
 * backup (b) and the bytes (c).
 */
public final class StoreBytesData {
    public final String a;
    public final boolean b;
    public final byte[] c;

    public StoreBytesData(String a, boolean b, byte[] c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
