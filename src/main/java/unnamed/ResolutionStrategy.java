package unnamed;

import android.util.Size;

/**
 * How a camera use case picks its output size: a bound size and the rule for when no size
 * matches it. The highest-available strategy has no bound size.
 */
public final class ResolutionStrategy {
    public static final ResolutionStrategy HIGHEST_AVAILABLE_STRATEGY =
            new ResolutionStrategy(null, ResolutionFallbackRule.NONE);

    public final Size boundSize;
    public final ResolutionFallbackRule fallbackRule;

    public ResolutionStrategy(Size boundSize, ResolutionFallbackRule fallbackRule) {
        this.boundSize = boundSize;
        this.fallbackRule = fallbackRule;
    }
}
