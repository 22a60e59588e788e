package unnamed;

/** A use case that feature groups cannot handle. */
public final class UnsupportedUseCase {
    public final CameraUseCase useCase;

    public UnsupportedUseCase(CameraUseCase useCase) {
        this.useCase = useCase;
    }
}
