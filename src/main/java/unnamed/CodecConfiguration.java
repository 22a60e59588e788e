package unnamed;

/** What a codec is opened with; controller is only passed through to the adapter. */
public final class CodecConfiguration {
    public final Object codecInfo;
    public final Object mediaFormat;
    public final Object surface;
    public final Object crypto;
    public final Object controller;

    public CodecConfiguration(Object codecInfo, Object mediaFormat, Object surface, Object crypto, Object controller) {
        this.codecInfo = codecInfo;
        this.mediaFormat = mediaFormat;
        this.surface = surface;
        this.crypto = crypto;
        this.controller = controller;
    }
}
