package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * One group of measurement flags: each flag is made once and cached in its slot; source holds the
 * group's flag source (RemoteCall.target).
 */
public final class FlagGroup {
    public final AtomicReferenceArray flags = new AtomicReferenceArray(100);
    public final RemoteCall source = new RemoteCall(new FlagOverrides(), null);

    private MeasurementFlag flag(int slot, String name, Object defaultValue) {
        MeasurementFlag flag = (MeasurementFlag) flags.get(slot);
        if (flag == null) {
            flags.compareAndSet(slot, null, new MeasurementFlag(name, defaultValue, (FlagOverrides) source.target));
            flag = (MeasurementFlag) flags.get(slot);
        }
        return flag;
    }

    public MeasurementFlag longFlag(long defaultValue, String name, int slot) {
        return flag(slot, name, defaultValue);
    }

    public MeasurementFlag booleanFlag(int slot, String name, boolean defaultValue) {
        return flag(slot, name, defaultValue);
    }

    public MeasurementFlag stringFlag(String name, int slot, String defaultValue) {
        return flag(slot, name, defaultValue);
    }
}
