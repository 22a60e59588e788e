package unnamed;

/** Fields read from the wire that a message's schema does not know: parallel tags and values. */
public final class UnknownFields {
    public int count;
    public int[] tags = new int[0];
    public Object[] values = new Object[0];
}
