/*
 * Tests parsing RevenueCat-style offerings JSON into product ids and a product-to-entitlement
 * mapping. It also checks the text of two log messages.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Product ids from offerings, the product-entitlement mapping and the RC log messages. */
@RunWith(RobolectricTestRunner.class)
public class OfferingsParsingTest {
    @Test
    public void productIdsSkipBlanksAndRepeats() throws Exception {
        // The first offering repeats pro_monthly, has a blank id and has a package with no id.
        // Only distinct non-blank ids are kept, in order of first appearance.
        JSONObject offerings = new JSONObject("{\"offerings\":[{\"packages\":[{\"platform_product_identifier\":\"pro_monthly\"},"
                + "{\"platform_product_identifier\":\"pro_monthly\"},{\"platform_product_identifier\":\" \"},{}]},"
                + "{\"packages\":[{\"platform_product_identifier\":\"pro_yearly\"}]}]}");
        assertEquals(List.of("pro_monthly", "pro_yearly"), List.copyOf(SharedStateHolder.parseProductIds(offerings)));
        // An offering without a packages array throws instead of being skipped.
        assertThrows(JSONException.class, () -> SharedStateHolder.parseProductIds(new JSONObject("{\"offerings\":[{}]}")));
        // A root without offerings also throws.
        assertThrows(JSONException.class, () -> SharedStateHolder.parseProductIds(new JSONObject()));
    }

    @Test
    public void entitlementMappingKeepsAMissingBasePlanAsNull() throws Exception {
        // Each mapping key is kept as given, including the compound "pro_monthly:base" form.
        EntitlementMapping mapping = SharedHelpers.parseEntitlementMapping(new JSONObject("{\"product_entitlement_mapping\":{"
                + "\"pro_monthly:base\":{\"product_identifier\":\"pro_monthly\",\"base_plan_id\":\"base\",\"entitlements\":[\"pro\"]},"
                + "\"lifetime\":{\"product_identifier\":\"lifetime\",\"entitlements\":[]}}}"), false);
        // The lifetime entry has no base_plan_id, and it is stored as null rather than as an empty
        // string.
        assertEquals(Map.of(
                "pro_monthly:base", new EntitlementMappingEntry("pro_monthly", "base", List.of("pro")),
                "lifetime", new EntitlementMappingEntry("lifetime", null, List.of())), mapping.mappings);
        // product_identifier is required, so an entry without it throws.
        assertThrows(JSONException.class, () -> SharedHelpers.parseEntitlementMapping(new JSONObject(
                "{\"product_entitlement_mapping\":{\"x\":{\"entitlements\":[]}}}"), false));
    }

    @Test
    public void logMessagesNameTheirValues() {
        LinkedHashMap<String, Object> tokens = new LinkedHashMap<>(Map.of("t1", Set.of()));
        // The message lists the token keys in brackets. The empty set attached to t1 does not
        // appear.
        assertEquals("ℹ️ Tokens already posted: [t1]", new TokenLogMessage(LogSource.DEBUG, tokens, (byte) 1).invoke());
        BillingResult error = new BillingResult(ResponseCode.NetworkError, "down");
        // Tag 14 selects the function that logs a failed entitlement-mapping update. The result's
        // own string form is embedded in the message.
        new ByteTaggedFunction((byte) 14).invoke(error);
        // The logged message is the last entry in ShadowLog.
        assertEquals("Error updating product entitlement mappings. Error: " + error + ".",
                ShadowLog.getLogs().get(ShadowLog.getLogs().size() - 1).msg);
    }
}
