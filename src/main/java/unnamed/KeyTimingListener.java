package unnamed;

/** Receives a synthesized key event: down or up, the logical and physical keys, and the event time. */
public interface KeyTimingListener {
    void onKeyTiming(boolean down, Long logicalKey, Long physicalKey, long eventTime);
}
