package unnamed;

/**
 * The player's list of media sources; its events go to the receiver.
 */
public final class MediaSourceList {
    public final Receiver receiver;

    public MediaSourceList(Receiver receiver) {
        this.receiver = receiver;
    }
}
