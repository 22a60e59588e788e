package unnamed;

/**
 * Timeline of a media source, as handed to source callbacks and player messages.
 */
public class Timeline {
    public static final Timeline EMPTY = new Timeline();
}
