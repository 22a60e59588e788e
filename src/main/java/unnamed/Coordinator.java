package unnamed;

/** The party a track selection reports to. */
public interface Coordinator {
}
