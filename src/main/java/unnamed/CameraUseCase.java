package unnamed;

/** A camera use case in a session, named by its type ("Preview", "ImageCapture", "VideoCapture"...). */
public final class CameraUseCase {
    public final String type;

    public CameraUseCase(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return type;
    }
}
