package unnamed;

/**
 * The flash mode a picture request asks for, in the order of the plugin's Pigeon enum (wire type 136).
 */
public enum FlashModeOption {
    AUTO,
    OFF,
    ON
}
