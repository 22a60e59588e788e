package unnamed;

/**
 * Video information in the form sent to Dart: the kind as its serial name, then eighteen values in
 * the order of {@link VideoInfo}'s fields; any of them may be null.
 */
public final class PigeonVideoInfo {
    public final String type;
    public final Object[] values;

    public PigeonVideoInfo(String type, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j,
            Object k, Object l, Object m, Object n, Object o, Object p, Object q, Object r, Object s) {
        this.type = type;
        this.values = new Object[]{b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s};
    }

}
