package unnamed;

/** The main playlist or manifest a source is built from. */
public interface PrimaryInfo {
}
