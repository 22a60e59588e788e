package unnamed;

/** The source a CallbackBase was created by. */
public interface CallbackSource {
}
