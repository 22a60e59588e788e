package unnamed;

/** The client version string the auth requests carry. */
public final class ClientVersionProvider {
    private static final ClientVersionProvider INSTANCE = new ClientVersionProvider();

    public static ClientVersionProvider getInstance() {
        return INSTANCE;
    }

    public String getVersion() {
        return "Android/" + android.os.Build.VERSION.SDK_INT;
    }
}
