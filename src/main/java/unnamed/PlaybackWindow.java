/*
 * Immutable holder for a start and end value, a live flag and a HandlerFactory named clock, all
 * set by the constructor.
 */
package unnamed;

public final class PlaybackWindow {
    public final long endMs;
    public final boolean live;
    public final HandlerFactory clock;
    public final long startMs;

    public PlaybackWindow(final long startMs, final long endMs, final boolean live, final HandlerFactory clock) {
        this.startMs = startMs;
        this.endMs = endMs;
        this.live = live;
        this.clock = clock;
    }
}
