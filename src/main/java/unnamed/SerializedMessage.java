package unnamed;

/** A request that travels as bytes. */
public interface SerializedMessage {
    byte[] toBytes();
}
