package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Gives a sample rate's distance from the target rate, so that sorting by it puts the nearest
 * rates first.
 */
public final class ProximitySelector implements Function1<Integer, Integer> {
    public final int target;

    public ProximitySelector(int target) {
        this.target = target;
    }

    @Override
    public Integer invoke(Integer rate) {
        return Math.abs(rate - target);
    }
}
