package unnamed;

/** Holds one piece of content until it is read. */
public final class Slot {
    public Object content;
}
