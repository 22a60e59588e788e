package unnamed;

/** Marks that a lookup found nothing to do. */
public final class IdleMarker {
    public static final IdleMarker INSTANCE = new IdleMarker();
}
