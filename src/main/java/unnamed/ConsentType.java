package unnamed;

/** The kinds of consent analytics keeps; the order fixes the consent string's positions. */
public enum ConsentType {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA,
    AD_PERSONALIZATION
}
