package unnamed;

/**
 * Backend and token URLs. They come from the system properties "purchases.backend.url" and
 * "purchases.token.url", which default to this machine.
 */
public final class Endpoints {
    public static final String BASE_URL = System.getProperty("purchases.backend.url", "http://localhost:8765/v1/");

    public final String tokenUrl;

    public Endpoints() {
        this.tokenUrl = System.getProperty("purchases.token.url", "http://localhost:8765/v1/token");
    }
}
