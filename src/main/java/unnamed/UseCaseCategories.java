package unnamed;

/** Maps a use case to its category; a type feature groups don't know is UNDEFINED. */
public final class UseCaseCategories {
    private UseCaseCategories() {
    }

    public static UseCaseCategory categoryOf(CameraUseCase useCase) {
        switch (useCase.type) {
            case "Preview":
                return UseCaseCategory.PREVIEW;
            case "ImageCapture":
                return UseCaseCategory.IMAGE_CAPTURE;
            case "VideoCapture":
                return UseCaseCategory.VIDEO_CAPTURE;
            default:
                return UseCaseCategory.UNDEFINED;
        }
    }
}
