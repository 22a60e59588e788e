package unnamed;

/**
 * A paywall action as serialized: its type, and the destination, url and sheet it may carry. Bit
 * 1, 2, 4 and 8 of mask mark type, destination, url and sheet as read; an unread one is null.
 */
public final class ActionSurrogate {
    public final ActionType type;
    public final Destination destination;
    public final ActionUrl url;
    public final Sheet sheet;

    public ActionSurrogate(int mask, ActionType type, Destination destination, ActionUrl url, Sheet sheet) {
        if ((mask & 1) == 0) {
            throw new IllegalArgumentException("Field 'type' is required for ActionSurrogate, but it was missing");
        }
        this.type = type;
        this.destination = (mask & 2) == 0 ? null : destination;
        this.url = (mask & 4) == 0 ? null : url;
        this.sheet = (mask & 8) == 0 ? null : sheet;
    }
}
