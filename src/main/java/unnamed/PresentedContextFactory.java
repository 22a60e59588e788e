package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the presented-offering context of a paywall event: the offering, placement and
 * targeting it was shown under.
 */
public final class PresentedContextFactory {
    private PresentedContextFactory() {
    }

    public static Map<String, Object> create(PaywallRef paywall, String offeringId, String placementId, String targetingRuleId) {
        Map<String, Object> context = new HashMap<>();
        context.put("offering_identifier", offeringId);
        context.put("placement_identifier", placementId);
        if (targetingRuleId != null) {
            context.put("targeting_rule_id", targetingRuleId);
            context.put("targeting_revision", paywall.revision);
        }
        return context;
    }
}
