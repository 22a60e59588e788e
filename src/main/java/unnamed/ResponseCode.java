/*
 * Names the purchase failure kinds a BillingResult reports. The constants run in declaration
 * order, so their ordinals go from 0 for UnknownError to 20 for SignatureVerificationError.
 */
package unnamed;

/**
 * The kind of a purchases error, carried by BillingResult.
 */
public enum ResponseCode {
    UnknownError,
    PurchaseCancelledError,
    StoreProblemError,
    PurchaseInvalidError,
    ProductAlreadyPurchasedError,
    ReceiptAlreadyInUseError,
    InvalidReceiptError,
    NetworkError,
    InvalidCredentialsError,
    UnexpectedBackendResponseError,
    InvalidAppUserIdError,
    OperationAlreadyInProgressError,
    UnknownBackendError,
    InsufficientPermissionsError,
    PaymentPendingError,
    InvalidSubscriberAttributesError,
    LogOutWithAnonymousUserError,
    ConfigurationError,
    UnsupportedError,
    IneligibleError,
    SignatureVerificationError
}
