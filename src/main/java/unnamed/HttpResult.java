/*
 * Holds one HTTP response: status code, payload, origin, request date, verification result and two
 * flags. The payload is either text or non-text, and non-text gives an empty payloadText. The JSON
 * body sits behind jsonLazy. The constructor reads it at once to fill errorCode and errorMessage,
 * unless HttpResultChecks.skipsJsonBody tells it to skip the body. Equality, hashing and toString
 * cover only the seven constructor values.
 */
package unnamed;

import java.util.Date;
import java.util.Objects;

import kotlin.text.StringsKt;

import org.json.JSONObject;

public final class HttpResult {
    public HttpResult(int responseCode, String payloadString, HttpOrigin origin, Date requestDate, VerificationResult verificationResult, boolean isLoadShedderResponse, boolean isFallbackUrl) {
        // Wraps the raw string in a TextPayload, so payloadText ends up equal to payloadString.
        this(responseCode, new TextPayload(payloadString), origin, requestDate, verificationResult, isLoadShedderResponse, isFallbackUrl);
    }

    public HttpResult(int responseCode, HttpPayload payload, HttpOrigin origin, Date requestDate, VerificationResult verificationResult, boolean isLoadShedderResponse, boolean isFallbackUrl) {
        // These getClass calls act as null checks: a null payload or origin throws
        // NullPointerException before any field is set.
        payload.getClass();
        origin.getClass();
        this.responseCode = responseCode;
        this.payload = payload;
        this.origin = origin;
        this.requestDate = requestDate;
        this.verificationResult = verificationResult;
        this.isLoadShedderResponse = isLoadShedderResponse;
        this.isFallbackUrl = isFallbackUrl;
        String text;
        // Only TextPayload and NonTextPayload are accepted. Any other payload type goes to
        // Failures.unreachable and then a throw.
        if (payload instanceof TextPayload) {
            text = ((TextPayload) payload).text;
        } else {
            if (!(payload instanceof NonTextPayload)) {
                Failures.unreachable();
                throw null;
            }
            text = "";
        }
        this.payloadText = text;
        // getJson reads jsonLazy, so jsonLazy must be assigned before the two body checks below.
        // skipsJsonBody receives this object before errorCode and errorMessage are set.
        this.jsonLazy = new LazyValue(new JsonBodySupplier(this, (byte) 18));
        Integer localCode = null;
        if (!HttpResultChecks.skipsJsonBody(this)) {
            JSONObject json = getJson();
            // optInt returns 0 when "code" is missing or not numeric, and only positive values are
            // kept. So {"code": 0} or a missing code leaves errorCode null, while {"code": 404}
            // stores 404.
            int localErrorCode = json.optInt("code");
            if (localErrorCode > 0) {
                localCode = localErrorCode;
            }
        }
        this.errorCode = localCode;
        String localErrorMessage = null;
        if (!HttpResultChecks.skipsJsonBody(this)) {
            JSONObject json = getJson();
            // optString yields an empty string for a missing key. Blank messages such as "" or "
            // " leave errorMessage null.
            String message = json.optString("message");
            message.getClass();
            if (!StringsKt.isBlank(message)) {
                localErrorMessage = message;
            }
        }
        this.errorMessage = localErrorMessage;
    }


    /**
     * Returns the value held by jsonLazy, cast to JSONObject.
     */
    public final JSONObject getJson() {
        return (JSONObject) this.jsonLazy.getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HttpResult)) {
            return false;
        }
        HttpResult result = (HttpResult) obj;
        if (this.responseCode != result.responseCode) {
            return false;
        }
        if (!Objects.equals(this.payload, result.payload)) {
            return false;
        }
        if (this.origin != result.origin) {
            return false;
        }
        if (!Objects.equals(this.requestDate, result.requestDate)) {
            return false;
        }
        if (!Objects.equals(this.verificationResult, result.verificationResult)) {
            return false;
        }
        if (this.isLoadShedderResponse != result.isLoadShedderResponse) {
            return false;
        }
        return this.isFallbackUrl == result.isFallbackUrl;
    }

    @Override
    public final int hashCode() {
        int result = this.responseCode;
        int result2 = (Integer.hashCode(result) * 31) + this.payload.hashCode();
        int result3 = (result2 * 31) + this.origin.hashCode();
        Date date = this.requestDate;
        int result4 = (result3 * 31) + (date != null ? date.hashCode() : 0);
        int result5 = (result4 * 31) + this.verificationResult.hashCode();
        int result6 = StringBuilderUtils.hashWithBoolean(result5 * 31, 31, this.isLoadShedderResponse);
        return Boolean.hashCode(this.isFallbackUrl) + result6;
    }

    @Override
    public final String toString() {
        int responseCode = this.responseCode;
        HttpPayload payload = this.payload;
        HttpOrigin origin = this.origin;
        Date requestDate = this.requestDate;
        VerificationResult verificationResult = this.verificationResult;
        boolean isLoadShedderResponse = this.isLoadShedderResponse;
        boolean isFallbackUrl = this.isFallbackUrl;
        StringBuilder sb = new StringBuilder();
        sb.append("HTTPResult(responseCode=");
        sb.append(responseCode);
        sb.append(", payload=");
        sb.append(payload);
        sb.append(", origin=");
        sb.append(origin);
        sb.append(", requestDate=");
        sb.append(requestDate);
        sb.append(", verificationResult=");
        sb.append(verificationResult);
        sb.append(", isLoadShedderResponse=");
        sb.append(isLoadShedderResponse);
        sb.append(", isFallbackURL=");
        return StringBuilderUtils.appendBoolean(sb, isFallbackUrl, ')');
    }

    public final HttpPayload payload;
    public final int responseCode;
    /**
     * Body text for a TextPayload, or the empty string for a NonTextPayload.
     */
    public final String payloadText;
    public final HttpOrigin origin;
    public final Date requestDate;
    public final VerificationResult verificationResult;
    public final boolean isLoadShedderResponse;
    public final boolean isFallbackUrl;


    /**
     * The positive "code" value from the JSON body, or null when it is missing, not positive, or
     * the body was skipped.
     */
    public final Integer errorCode;
    /**
     * The non-blank "message" from the JSON body, or null.
     */
    public final String errorMessage;


    public final LazyValue jsonLazy;
}
