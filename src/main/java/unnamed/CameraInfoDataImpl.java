package unnamed;

import android.hardware.camera2.CameraCharacteristics;

import java.util.HashMap;
import java.util.Map;

/**
 * Characteristics metadata over CameraCharacteristics. Each key is read from the framework once
 * and then served from a cache, missing values included.
 */
public final class CameraInfoDataImpl implements CameraInfoData {
    private final CameraCharacteristics characteristics;
    private final Map<CameraCharacteristics.Key<?>, Object> cache = new HashMap<>();

    public CameraInfoDataImpl(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    public Object get(CameraCharacteristics.Key key) {
        synchronized (cache) {
            if (cache.containsKey(key)) {
                return cache.get(key);
            }
            Object value = characteristics.get(key);
            cache.put(key, value);
            return value;
        }
    }
}
