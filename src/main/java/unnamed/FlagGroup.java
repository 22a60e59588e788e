package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * One group of measurement flags: each flag is made once and cached in its slot; c holds the
 * group's flag source (pd7.a).
 */
public final class FlagGroup {
    public final AtomicReferenceArray b = new AtomicReferenceArray(100);
    public final Object c = new pd7(new FlagOverrides(), null);

    private MeasurementFlag flag(int slot, String name, Object defaultValue) {
        MeasurementFlag flag = (MeasurementFlag) b.get(slot);
        if (flag == null) {
            b.compareAndSet(slot, null, new MeasurementFlag(name, defaultValue, (FlagOverrides) ((pd7) c).a));
            flag = (MeasurementFlag) b.get(slot);
        }
        return flag;
    }

    public MeasurementFlag d(long defaultValue, String name, int slot) {
        return flag(slot, name, defaultValue);
    }

    public MeasurementFlag c(int slot, String name, boolean defaultValue) {
        return flag(slot, name, defaultValue);
    }

    public MeasurementFlag i(String name, int slot, String defaultValue) {
        return flag(slot, name, defaultValue);
    }
}
