/*
 * Each enum constant holds the numeric error code the purchases backend sends, and getCode returns
 * it. Constants are declared in ascending code order, but the codes have gaps (7000, then 7101 to
 * 7110, 7220 to 7264, 7629 to 7853). A constant's ordinal is therefore not its code.
 */
package unnamed;

/**
 * The error codes the purchases backend puts in an error body's "code" field. mapBackendError
 * turns each into a ResponseCode.
 */
public enum BackendErrorKind {
    BackendInvalidPlatform(7000),
    BackendStoreProblem(7101),
    BackendCannotTransferPurchase(7102),
    BackendInvalidReceiptToken(7103),
    BackendInvalidAppStoreSharedSecret(7104),
    BackendInvalidPaymentModeOrIntroPriceNotProvided(7105),
    BackendProductIdForGoogleReceiptNotProvided(7106),
    BackendInvalidPlayStoreCredentials(7107),
    BackendInternalServerError(7110),
    BackendEmptyAppUserId(7220),
    BackendInvalidAuthToken(7224),
    BackendInvalidAPIKey(7225),
    BackendBadRequest(7226),
    BackendPlayStoreQuotaExceeded(7229),
    BackendPlayStoreInvalidPackageName(7230),
    BackendPlayStoreGenericError(7231),
    BackendUserIneligibleForPromoOffer(7232),
    BackendInvalidAppleSubscriptionKey(7234),
    BackendCouldNotCreateAlias(7255),
    BackendInvalidAppUserId(7256),
    BackendInvalidSubscriberAttributes(7263),
    BackendInvalidSubscriberAttributesBody(7264),
    BackendSubscriberAttributesAreBeingUpdated(7629),
    BackendRequestAlreadyInProgress(7638),
    BackendPaymentNotComplete(7651),
    BackendProductIDsMalformed(7662),
    BackendInvalidWebRedemptionToken(7849),
    BackendPurchaseBelongsToOtherUser(7852),
    BackendExpiredWebRedemptionToken(7853);

    /**
     * The backend's numeric code, such as 7225 for BackendInvalidAPIKey. A lookup from a received
     * code must compare against this value and not the ordinal, since for example ordinal 0 is
     * code 7000.
     */
    private final int code;

    BackendErrorKind(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
