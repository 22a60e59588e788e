package unnamed;

/** A feature a session may ask for (HDR, 60 fps, stabilization...) and the use case it needs, or null. */
public final class CameraFeature {
    public final String name;
    public final UseCaseCategory requires;

    public CameraFeature(String name, UseCaseCategory requires) {
        this.name = name;
        this.requires = requires;
    }

    @Override
    public String toString() {
        return name;
    }
}
