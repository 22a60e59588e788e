package unnamed;

/**
 * Attribute sets read when styling views.
 */
public final class StyleableAttrs {
    private StyleableAttrs() {
    }

    /** Image view attributes: 0 android:src, 1 srcCompat, 2 tint, 3 tintMode. */
    public static final int[] IMAGE_VIEW = R.styleable.AppCompatImageView;
}
