/*
 * Holds the flat columns of one ad event and builds the JSON object for the events backend, with
 * each column under a snake_case key. AdBackendEvent adds its discriminator to the object returned
 * here. Every field is set straight from the constructor argument of the same name.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The columns of an ad event as the events backend receives it; unused columns are null.
 */
public final class AdBackendEventData {
    public final String id;
    public final int version;
    public final String networkType;
    public final long timestamp;
    public final String networkName;
    public final String mediatorName;
    public final String adFormat;
    public final String placement;
    public final String adUnitId;
    public final String impressionId;
    public final String appUserId;
    public final String appSessionId;
    public final String source;
    /**
     * Boxed, like the other nullable columns below, so null means the column does not apply to
     * this kind of event.
     */
    public final Long revenueMicros;
    public final String currency;
    public final String precision;
    /**
     * Null unless the event reports a failed load.
     */
    public final Integer errorCode;
    /**
     * Null unless the event reports a reward check.
     */
    public final Boolean wasRewarded;
    public final String rewardType;
    public final String rewardId;
    public final Integer rewardAmount;
    public final String rewardIdentifier;
    public final String verificationStatus;

    public AdBackendEventData(String id, int version, String networkType, long timestamp, String networkName, String mediatorName, String adFormat, String placement, String adUnitId, String impressionId, String appUserId, String appSessionId, String source, Long revenueMicros, String currency, String precision, Integer errorCode, Boolean wasRewarded, String rewardType, String rewardId, Integer rewardAmount, String rewardIdentifier, String verificationStatus, int defaultsMask) {
        // defaultsMask marks the arguments the caller left at their null default.
        this.id = id;
        this.version = version;
        this.networkType = networkType;
        this.timestamp = timestamp;
        this.networkName = networkName;
        this.mediatorName = mediatorName;
        this.adFormat = adFormat;
        this.placement = placement;
        this.adUnitId = adUnitId;
        this.impressionId = impressionId;
        this.appUserId = appUserId;
        this.appSessionId = appSessionId;
        this.source = source;
        this.revenueMicros = revenueMicros;
        this.currency = currency;
        this.precision = precision;
        this.errorCode = errorCode;
        this.wasRewarded = wasRewarded;
        this.rewardType = rewardType;
        this.rewardId = rewardId;
        this.rewardAmount = rewardAmount;
        this.rewardIdentifier = rewardIdentifier;
        this.verificationStatus = verificationStatus;
    }

    /**
     * Builds a new object on each call and puts every column under its key in declaration order.
     * Android's org.json put removes the key when the value is null, so an unused column is left
     * out instead of being written as JSON null. For example, a click event with null errorCode
     * and revenueMicros has no "error_code" or "revenue_micros" key, while version and timestamp
     * are primitives and are always present.
     */
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("id", id);
        json.put("version", version);
        json.put("network_type", networkType);
        // Written as a long, so no precision is lost in the number.
        json.put("timestamp", timestamp);
        json.put("network_name", networkName);
        json.put("mediator_name", mediatorName);
        json.put("ad_format", adFormat);
        json.put("placement", placement);
        json.put("ad_unit_id", adUnitId);
        json.put("impression_id", impressionId);
        json.put("app_user_id", appUserId);
        json.put("app_session_id", appSessionId);
        json.put("source", source);
        json.put("revenue_micros", revenueMicros);
        json.put("currency", currency);
        json.put("precision", precision);
        json.put("error_code", errorCode);
        json.put("was_rewarded", wasRewarded);
        json.put("reward_type", rewardType);
        json.put("reward_id", rewardId);
        json.put("reward_amount", rewardAmount);
        json.put("reward_identifier", rewardIdentifier);
        json.put("verification_status", verificationStatus);
        return json;
    }
}
