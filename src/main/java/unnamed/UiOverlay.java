package unnamed;

/** The system overlays SystemChrome can show, by their Dart names. */
public enum UiOverlay {
    TOP_OVERLAYS("SystemUiOverlay.top"),
    BOTTOM_OVERLAYS("SystemUiOverlay.bottom");

    public final String encodedName;

    UiOverlay(String encodedName) {
        this.encodedName = encodedName;
    }
}
