package unnamed;

/** What changed in a ListenerRegistry's cache. */
public enum ChangeKind {
    NONE
}
