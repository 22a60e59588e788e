package unnamed;

/** The change a ListenerRegistry tells its listeners about. */
public final class UpdateEvent {
    public final ChangeKind kind;

    public UpdateEvent(ChangeKind kind) {
        this.kind = kind;
    }
}
