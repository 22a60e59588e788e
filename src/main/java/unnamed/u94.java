package unnamed;

/**
 * The source value of the SharedStateHolder(u94, oe3, oe3, oe3) layout; {@link #e} stands in when
 * none is given.
 */
public final class u94 {
    public static final u94 e = new u94();
}
