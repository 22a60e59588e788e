package unnamed;

/** Icon brightness names: 1 is "Brightness.dark", 2 "Brightness.light"; 0 means unset. */
public final class IconBrightness {
    private IconBrightness() {
    }

    // An unknown name throws IllegalArgumentException.
    public static int parse(String value) {
        if ("Brightness.dark".equals(value)) {
            return 1;
        }
        if ("Brightness.light".equals(value)) {
            return 2;
        }
        throw new IllegalArgumentException("No such Brightness: " + value);
    }
}
