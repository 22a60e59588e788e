package unnamed;

import android.util.Size;

/**
 * The host side of the ResolutionStrategy channels: builds strategies and reads their parts.
 */
public final class ResolutionStrategyHostApi {
    public final CameraRegistrar registrar;

    public ResolutionStrategyHostApi(CameraRegistrar registrar) {
        this.registrar = registrar;
    }

    public ResolutionStrategy pigeon_defaultConstructor(Size boundSize, ResolutionFallbackRule fallbackRule) {
        return new ResolutionStrategy(boundSize, fallbackRule);
    }

    public ResolutionStrategy highestAvailableStrategy() {
        return ResolutionStrategy.HIGHEST_AVAILABLE_STRATEGY;
    }

    /** Null for the highest-available strategy. */
    public Size getBoundSize(ResolutionStrategy strategy) {
        return strategy.boundSize;
    }

    public ResolutionFallbackRule getFallbackRule(ResolutionStrategy strategy) {
        return strategy.fallbackRule;
    }
}
