/*
 * Holds one paywall event's values and turns them into the flat JSON object the events backend
 * takes, with snake_case keys. The constructor only stores its 38 arguments. toJson builds a new
 * JSONObject on each call, so PaywallBackendEvent can add its discriminator to the result without
 * touching this object. Nullable fields are left out of the JSON rather than written as null,
 * except the presented offering context.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The columns of a paywall event as the events backend receives it.
 */
public final class PaywallBackendEventData {
    public final String id;
    public final String type;
    public final String appUserId;
    public final String sessionId;
    public final String paywallId;
    public final String offeringId;
    /**
     * This is a primitive, so paywall_revision is always in the JSON, 0 included. timestamp and
     * darkMode behave the same way.
     */
    public final int paywallRevision;
    public final long timestamp;
    public final String displayMode;
    public final boolean darkMode;
    public final String localeId;
    public final String placementId;
    /**
     * It can be any object that JSONObject.wrap can turn into JSON: a Map becomes a nested object,
     * and a collection or array becomes a JSON array.
     */
    public final Object presentedOfferingContext;
    public final String exitOfferType;
    public final String exitOfferingId;
    public final String packageId;
    public final String productId;
    /**
     * This is an Integer rather than an int, so a missing code can be null and is then dropped
     * from the JSON. originIndex, destinationIndex and defaultIndex work the same way.
     */
    public final Integer errorCode;
    public final String errorMessage;
    public final String componentType;
    public final String componentName;
    public final String componentValue;
    public final String componentUrl;
    public final Integer originIndex;
    public final Integer destinationIndex;
    public final String originContextName;
    public final String destinationContextName;
    public final Integer defaultIndex;
    public final String originPackageId;
    public final String destinationPackageId;
    public final String originProductId;
    public final String destinationProductId;
    public final String defaultPackageId;
    public final String defaultProductId;
    public final String currentPackageId;
    public final String currentProductId;
    public final String resultingPackageId;
    public final String resultingProductId;

    /**
     * The arguments are positional and mostly Strings, so two swapped String arguments still
     * compile and silently file values under the wrong keys. Keep call sites in this exact order.
     */
    public PaywallBackendEventData(String id, String type, String appUserId, String sessionId, String paywallId, String offeringId, int paywallRevision, long timestamp, String displayMode, boolean darkMode, String localeId, String placementId, Object presentedOfferingContext, String exitOfferType, String exitOfferingId, String packageId, String productId, Integer errorCode, String errorMessage, String componentType, String componentName, String componentValue, String componentUrl, Integer originIndex, Integer destinationIndex, String originContextName, String destinationContextName, Integer defaultIndex, String originPackageId, String destinationPackageId, String originProductId, String destinationProductId, String defaultPackageId, String defaultProductId, String currentPackageId, String currentProductId, String resultingPackageId, String resultingProductId) {
        this.id = id;
        this.type = type;
        this.appUserId = appUserId;
        this.sessionId = sessionId;
        this.paywallId = paywallId;
        this.offeringId = offeringId;
        this.paywallRevision = paywallRevision;
        this.timestamp = timestamp;
        this.displayMode = displayMode;
        this.darkMode = darkMode;
        this.localeId = localeId;
        this.placementId = placementId;
        this.presentedOfferingContext = presentedOfferingContext;
        this.exitOfferType = exitOfferType;
        this.exitOfferingId = exitOfferingId;
        this.packageId = packageId;
        this.productId = productId;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.componentType = componentType;
        this.componentName = componentName;
        this.componentValue = componentValue;
        this.componentUrl = componentUrl;
        this.originIndex = originIndex;
        this.destinationIndex = destinationIndex;
        this.originContextName = originContextName;
        this.destinationContextName = destinationContextName;
        this.defaultIndex = defaultIndex;
        this.originPackageId = originPackageId;
        this.destinationPackageId = destinationPackageId;
        this.originProductId = originProductId;
        this.destinationProductId = destinationProductId;
        this.defaultPackageId = defaultPackageId;
        this.defaultProductId = defaultProductId;
        this.currentPackageId = currentPackageId;
        this.currentProductId = currentProductId;
        this.resultingPackageId = resultingPackageId;
        this.resultingProductId = resultingProductId;
    }

    public JSONObject toJson() throws JSONException {
        // A fresh object is made on each call, so callers may add keys to the result without
        // affecting later calls.
        JSONObject json = new JSONObject();
        // Calling put with a null String removes the key instead of storing JSON null, so unset
        // String fields are simply absent from the output.
        json.put("id", id);
        json.put("type", type);
        json.put("app_user_id", appUserId);
        json.put("session_id", sessionId);
        json.put("paywall_id", paywallId);
        json.put("offering_id", offeringId);
        // The int, long and boolean overloads of put are used for paywall_revision, timestamp and
        // dark_mode, so these three keys appear in every output.
        json.put("paywall_revision", paywallRevision);
        json.put("timestamp", timestamp);
        json.put("display_mode", displayMode);
        json.put("dark_mode", darkMode);
        json.put("locale_id", localeId);
        json.put("placement_id", placementId);
        // wrap turns a null context into JSONObject.NULL, so this key is written as an explicit
        // null where other nullable fields are dropped. An object that wrap cannot convert comes
        // back as null, and the key is then omitted.
        json.put("presented_offering_context", JSONObject.wrap(presentedOfferingContext));
        json.put("exit_offer_type", exitOfferType);
        json.put("exit_offering_id", exitOfferingId);
        json.put("package_id", packageId);
        json.put("product_id", productId);
        // A null Integer goes through put(String, Object) and is omitted, just like the Strings.
        json.put("error_code", errorCode);
        json.put("error_message", errorMessage);
        json.put("component_type", componentType);
        json.put("component_name", componentName);
        json.put("component_value", componentValue);
        json.put("component_url", componentUrl);
        json.put("origin_index", originIndex);
        json.put("destination_index", destinationIndex);
        json.put("origin_context_name", originContextName);
        json.put("destination_context_name", destinationContextName);
        json.put("default_index", defaultIndex);
        json.put("origin_package_id", originPackageId);
        json.put("destination_package_id", destinationPackageId);
        json.put("origin_product_id", originProductId);
        json.put("destination_product_id", destinationProductId);
        json.put("default_package_id", defaultPackageId);
        json.put("default_product_id", defaultProductId);
        json.put("current_package_id", currentPackageId);
        json.put("current_product_id", currentProductId);
        json.put("resulting_package_id", resultingPackageId);
        json.put("resulting_product_id", resultingProductId);
        return json;
    }
}
