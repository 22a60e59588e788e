/*
 * Plays one of two roles, fixed by the constructor and recorded in kind, and reuses its fields
 * with different meanings in each. The no-argument form keeps weighted float samples, capped at a
 * total weight of 2000, and reports their weighted median through addSample and getPercentile. The
 * maxSize form is a keyed cache over the LinkedHashMap held inside an OptionSet. There get, put
 * and trimToSize share one lock, count entries in size, and evict from the front of the map's
 * order once size passes maxSize.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class LruCache {

    public static final EntryComparator ageComparator = new EntryComparator((byte) 23);
    public static final EntryComparator weightComparator = new EntryComparator((byte) 24);
    public final byte kind;
    /**
     * Samples: a pool of up to five reusable LruEntry objects. Cache: the lock object for every
     * map access.
     */
    public final Object lock;
    /**
     * Samples: the ArrayList of LruEntry. Cache: an OptionSet whose values field holds the
     * LinkedHashMap.
     */
    public final Object map;
    /**
     * Samples: the next sequence number to hand out. Cache: the number of stored entries.
     */
    public int size;
    /**
     * Cache: the entry limit. Samples: the sort state, with -1 meaning not yet sorted, 1
     * ageComparator order and 0 weightComparator order.
     */
    public int maxSize;
    /**
     * Samples: the total weight held. Cache: the hit count.
     */
    public int hitCount;
    /**
     * Samples: how many entries sit in the pool. Cache: the miss count.
     */
    public int missCount;

    public LruCache() {
        this.kind = 0;
        this.lock = new LruEntry[5];
        this.map = new ArrayList();
        this.maxSize = -1;
    }

    public LruCache(int maxSize) {
        this.kind = 1;
        this.maxSize = maxSize;
        // A non-positive limit is rejected: Preconditions.fail is called, and throw null ends
        // construction with NullPointerException if that call returns.
        if (maxSize <= 0) {
            Preconditions.fail("maxSize <= 0");
            throw null;
        }
        this.map = new OptionSet((byte) 25);
        this.lock = new LruLock();
    }

    public final void addSample(float value, int weight) {
        LruEntry[] pool = (LruEntry[]) this.lock;
        ArrayList samples = (ArrayList) this.map;
        // maxSize doubles as the current sort order of the samples in this mode.
        if (this.maxSize != 1) {
            Collections.sort(samples, ageComparator);
            this.maxSize = 1;
        }

        LruEntry newOrRecycled;
        if (this.missCount > 0) {
            newOrRecycled = pool[--this.missCount];
        } else {
            newOrRecycled = new LruEntry();
        }
        newOrRecycled.sequence = this.size++;
        newOrRecycled.weight = weight;
        newOrRecycled.value = value;
        samples.add(newOrRecycled);
        this.hitCount += weight;

        // Cuts weight from the front of the age-sorted list until the total is at most 2000. Whole
        // samples are dropped while they fit inside the excess, and the first one that does not is
        // shortened. Example: a total of 2100 with front weights 60 and 80 drops the 60 (total
        // 2040), then cuts the 80 to 40 (total 2000).
        while (true) {
            int hitCount = this.hitCount;
            int maxTotalWeight = 2000;
            if (hitCount <= maxTotalWeight) {
                break;
            }
            hitCount -= maxTotalWeight;
            LruEntry first = (LruEntry) samples.get(0);
            int firstWeight = first.weight;
            if (firstWeight <= hitCount) {
                this.hitCount -= firstWeight;
                samples.remove(0);
                int poolIndex = this.missCount;
                if (poolIndex < 5) {
                    this.missCount = poolIndex + 1;
                    pool[poolIndex] = first;
                }
            } else {
                first.weight = firstWeight - hitCount;
                this.hitCount -= hitCount;
            }
        }
    }

    public Object create(Object key) {
        // A null key throws NullPointerException. The default create yields nothing, so a miss
        // returns null unless a subclass produces values.
        key.getClass();
        return null;
    }

    public final Object get(Object key) {
        key.getClass();
        Object cachedValue, result;
        synchronized (lock) {
            cachedValue = ((LinkedHashMap) ((OptionSet) this.map).values).get(key);
            if (cachedValue != null) {
                hitCount++;
                return cachedValue;
            } else {
                missCount++;
            }
        }
        // create runs outside the lock, so another thread may store the same key meanwhile; the
        // put below detects that and keeps the stored value.
        result = create(key);
        if (result == null) {
            return null;
        }
        synchronized (lock) {
            cachedValue = ((LinkedHashMap) ((OptionSet) this.map).values).put(key, result);
            if (cachedValue != null) {
                // Another value was stored meanwhile; keep it.
                ((LinkedHashMap) ((OptionSet) this.map).values).put(key, cachedValue);
            } else {
                this.size++;
            }
        }
        if (cachedValue != null) {
            return cachedValue;

        } else {
            // Trimming runs after the lock is released, and only when a newly created value was
            // added.
            trimToSize(this.maxSize);
            return result;
        }
    }

    public final float getPercentile() {
        ArrayList samples = (ArrayList) this.map;
        int sampleCount = this.maxSize;
        if (sampleCount != 0) {
            // This leaves the shared list out of age order, so the next addSample sorts it again.
            Collections.sort(samples, weightComparator);
            this.maxSize = 0;
        }
        // Walks the sorted samples until the running weight reaches half the total. Example:
        // weights 3, 2 and 5 give a target of 5, reached at the second sample, whose value is
        // returned; an empty list gives NaN.
        float desiredWeight = 0.5f * this.hitCount;
        int accumulatedWeight = 0;

        for (int i = 0; i < samples.size(); ++i) {
            LruEntry sample = (LruEntry) samples.get(i);
            accumulatedWeight += sample.weight;
            if (accumulatedWeight >= desiredWeight) {
                return sample.value;
            }
        }

        return samples.isEmpty() ? Float.NaN : ((LruEntry) samples.get(samples.size() - 1)).value;
    }

    public final Object put(Object key, Object value) {
        key.getClass();
        Object previous;
        synchronized (lock) {
            // size is raised before the put and lowered again if the key already existed, so
            // replacing a value leaves the count unchanged.
            size++;
            previous = ((LinkedHashMap) ((OptionSet) map).values).put(key, value);
            if (previous != null) {
                size--;
            }
        }
        trimToSize(this.maxSize);
        return previous;
    }

    /**
     * Remove the eldest entries until the number of remaining entries is at or
     * below the requested size.
     *
     * @param maxSize the maximum number of entries to keep.
     */
    public final void trimToSize(int maxSize) {
        while (true) {
            Object key;
            Object value;
            synchronized (lock) {
                if (size < 0 || (((LinkedHashMap) ((OptionSet) map).values).isEmpty() && size != 0)) {
                    throw new IllegalStateException("LruCache.sizeOf() is reporting inconsistent results!");
                }

                if (size <= maxSize || ((LinkedHashMap) ((OptionSet) map).values).isEmpty()) {
                    break;
                }

                Set entryCache = (Set) ((LinkedHashMap) ((OptionSet) map).values).entrySet();
                entryCache.getClass();
                // Evicts the first entry in the map's iteration order, one entry per lock
                // acquisition, until size is within the limit or the map is empty.
                Map.Entry toEvict = (Map.Entry) CollectionUtils.firstOrNull(entryCache);
                if (toEvict == null) {
                    break;
                }
                key = toEvict.getKey();
                value = toEvict.getValue();

                key.getClass();
                ((LinkedHashMap) ((OptionSet) map).values).remove(key);
                value.getClass();
                size--;
            }
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 1:
                synchronized (lock) {
                    int accesses = hitCount + missCount;
                    // Integer percent: 3 hits and 1 miss give 300 / 4 = 75%; with no accesses the
                    // rate is 0.
                    int hitPercent = accesses != 0 ? (100 * hitCount / accesses) : 0;
                    return "LruCache[maxSize=" + maxSize + ",hits=" + hitCount + ",misses=" + missCount
                            + ",hitRate=" + hitPercent + "%]";
                }
        }
        return super.toString();
    }

}
