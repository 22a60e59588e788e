package unnamed;

/**
 * The selected track of a group.
 */
public final class TrackSelection {
    public int selectedIndex;

    public int getSelectedIndex() {
        return this.selectedIndex;
    }
}
