// Stand-in for the Amazon IAP user data (Amazon Appstore SDK model class).
package com.amazon.device.iap.model;

/** The Amazon user and marketplace a receipt belongs to. */
public final class UserData {
    private final String userId;
    private final String marketplace;

    public UserData(String userId, String marketplace) {
        this.userId = userId;
        this.marketplace = marketplace;
    }

    public String getUserId() {
        return userId;
    }

    public String getMarketplace() {
        return marketplace;
    }
}
