package unnamed;

/** Turns stream clock values (90 kHz ticks) into microseconds on the player's timeline. */
public final class TimestampAdjuster {
    public final long offsetUs;

    public TimestampAdjuster(long offsetUs) {
        this.offsetUs = offsetUs;
    }

    public long adjust(long ticks) {
        return ticks * 1000000L / 90000L + offsetUs;
    }
}
