package unnamed;

/**
 * The measurement flag group of the upload, sGTM and config settings.
 */
public final class bg6 {
    public static final zc7 a = new zc7();

    private bg6() {
    }
}
