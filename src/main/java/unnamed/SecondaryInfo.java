package unnamed;

/** The media playlist that goes with a {@link PrimaryInfo}, if any. */
public interface SecondaryInfo {
}
