package unnamed;

/** Content that can be handed out through a ContentHandle. */
public interface ContentBody {
}
