package unnamed;

/**
 * One weighted sample of LruCache's sliding window: arrival order, weight and value.
 */
public final class LruEntry {
    public int sequence;
    public int weight;
    public float value;
}
