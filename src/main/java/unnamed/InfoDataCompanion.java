package unnamed;

/** The companion object of CameraInfoData. */
public final class InfoDataCompanion {
}
