package unnamed;

/** What a client needs from Play services: the minimum service version. */
public final class ServiceClientSpec {
    private final int minVersion;

    public ServiceClientSpec(int minVersion) {
        this.minVersion = minVersion;
    }

    public int getMinVersion() {
        return minVersion;
    }
}
