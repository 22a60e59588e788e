package unnamed;

/** A camera's characteristics metadata. */
public interface CameraInfoData {
    InfoDataCompanion Companion = new InfoDataCompanion();
}
