// Stand-in for Play services Block Store internals (client call s44), so the Block Store backup code can run.
package unnamed;

/**
 * Stand-in for a Play services call bound to its target (a) and argument (b); kind 27 is the
 * Block Store write of an l15.
 */
public final class s44 {
    public final Object a;
    public final Object b;
    public final int kind;

    public s44(Object a, Object b, int kind) {
        this.a = a;
        this.b = b;
        this.kind = kind;
    }
}
