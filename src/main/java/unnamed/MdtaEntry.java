package unnamed;

/**
 * A key-value metadata entry of an MP4 file's mdta list: the key, the value bytes, the value's
 * locale and its type indicator (23 is a big-endian float).
 */
public final class MdtaEntry implements MetadataEntry {
    public final String key;
    public final byte[] value;
    public final int localeIndicator;
    public final int typeIndicator;

    public MdtaEntry(String key, byte[] value, int localeIndicator, int typeIndicator) {
        this.key = key;
        this.value = value;
        this.localeIndicator = localeIndicator;
        this.typeIndicator = typeIndicator;
    }
}
