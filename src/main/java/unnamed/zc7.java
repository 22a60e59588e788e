package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * One group of measurement flags: each flag is made once and cached in its slot; c holds the
 * group's flag source (pd7.a).
 */
public final class zc7 {
    public final AtomicReferenceArray b = new AtomicReferenceArray(100);
    public final Object c = new pd7(new fb2(), null);

    private nd7 flag(int slot, String name, Object defaultValue) {
        nd7 flag = (nd7) b.get(slot);
        if (flag == null) {
            b.compareAndSet(slot, null, new nd7(name, defaultValue, (fb2) ((pd7) c).a));
            flag = (nd7) b.get(slot);
        }
        return flag;
    }

    public nd7 d(long defaultValue, String name, int slot) {
        return flag(slot, name, defaultValue);
    }

    public nd7 c(int slot, String name, boolean defaultValue) {
        return flag(slot, name, defaultValue);
    }

    public nd7 i(String name, int slot, String defaultValue) {
        return flag(slot, name, defaultValue);
    }
}
