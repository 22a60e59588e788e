package unnamed;

/**
 * A Tink key whose primitive wa6 builds (FlagId code 3).
 */
public final class su6 {
    public final byte[] keyBytes;

    public su6(byte[] keyBytes) {
        this.keyBytes = keyBytes;
    }
}
