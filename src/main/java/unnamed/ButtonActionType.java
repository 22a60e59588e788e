package unnamed;

/** What a paywall purchase button does; IN_APP_CHECKOUT buys through the store. */
public enum ButtonActionType {
    IN_APP_CHECKOUT
}
