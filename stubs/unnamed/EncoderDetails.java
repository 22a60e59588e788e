package unnamed;

/** Stand-in for a device encoder's capabilities; snapshot gives the current values. */
public final class EncoderDetails {
    public Object snapshot() {
        return this;
    }
}
