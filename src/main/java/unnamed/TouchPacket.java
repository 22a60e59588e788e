/*
 * Holds the arguments of a platform-view touch call as sixteen immutable fields, assigned in the
 * same order the constructor takes them, with no checking or conversion on the way in.
 */
package unnamed;

/** A platform-view "touch" call: the 16 fields of the Dart side's motion event, in order. */
public final class TouchPacket {
    public final int viewId;
    /**
     * Kept as Number so either an Integer or a Long argument fits; a reader must convert it, for
     * example with longValue().
     */
    public final Number downTime;
    public final Number eventTime;
    public final int action;
    public final int pointerCount;
    /**
     * Both pointer fields are untyped and carry the per-pointer data; nothing here ties
     * pointerCount to their length.
     */
    public final Object pointerProperties;
    public final Object pointerCoords;
    public final int metaState;
    public final int buttonState;
    public final float xPrecision;
    public final float yPrecision;
    public final int deviceId;
    public final int edgeFlags;
    public final int source;
    public final int flags;
    public final long motionEventId;

    /**
     * Many parameters are adjacent ints, so swapping two of them, such as metaState and
     * buttonState, still compiles and silently misplaces the values.
     */
    public TouchPacket(int viewId, Number downTime, Number eventTime, int action, int pointerCount, Object pointerProperties, Object pointerCoords, int metaState, int buttonState, float xPrecision, float yPrecision, int deviceId, int edgeFlags, int source, int flags, long motionEventId) {
        this.viewId = viewId;
        this.downTime = downTime;
        this.eventTime = eventTime;
        this.action = action;
        this.pointerCount = pointerCount;
        this.pointerProperties = pointerProperties;
        this.pointerCoords = pointerCoords;
        this.metaState = metaState;
        this.buttonState = buttonState;
        this.xPrecision = xPrecision;
        this.yPrecision = yPrecision;
        this.deviceId = deviceId;
        this.edgeFlags = edgeFlags;
        this.source = source;
        this.flags = flags;
        this.motionEventId = motionEventId;
    }
}
