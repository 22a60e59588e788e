package unnamed;

/**
 * The measurement flag group of the upload, sGTM and config settings.
 */
public final class UploadFlags {
    public static final FlagGroup group = new FlagGroup();

    private UploadFlags() {
    }
}
