/*
 * Holds one immutable snapshot of requested system bar styling; boxed fields may be null to leave
 * a colour or contrast flag unset, while both icon brightness values are always present as ints.
 */
package unnamed;

/** The system bar style asked for by SystemChrome: colours, icon brightness and contrast flags. */
public final class ChromeStyle {
    public final Integer statusBarColor;
    public final int statusBarIconBrightness;
    public final Boolean statusBarContrastEnforced;
    public final Integer navigationBarColor;
    public final int navigationBarIconBrightness;
    /**
     * Only the navigation bar carries a divider colour, and like the other colours it may be null.
     */
    public final Integer navigationBarDividerColor;
    public final Boolean navigationBarContrastEnforced;

    public ChromeStyle(Integer statusBarColor, int statusBarIconBrightness, Boolean statusBarContrastEnforced, Integer navigationBarColor,
            int navigationBarIconBrightness, Integer navigationBarDividerColor, Boolean navigationBarContrastEnforced) {
        this.statusBarColor = statusBarColor;
        this.statusBarIconBrightness = statusBarIconBrightness;
        this.statusBarContrastEnforced = statusBarContrastEnforced;
        this.navigationBarColor = navigationBarColor;
        this.navigationBarIconBrightness = navigationBarIconBrightness;
        this.navigationBarDividerColor = navigationBarDividerColor;
        this.navigationBarContrastEnforced = navigationBarContrastEnforced;
    }
}
