package unnamed;

/** The component that scheduleRecreation asks to rebuild after the activity is recreated. */
public final class RecreatedComponent {
    public RecreatedComponent() {
    }
}
