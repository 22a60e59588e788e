// Stand-in for the Amazon IAP user data (Amazon Appstore SDK model class).
package com.amazon.device.iap.model;

/** The Amazon user and marketplace a receipt belongs to; purchase records carry it as it is. */
public final class UserData {
    public UserData(String userId, String marketplace) {
    }
}
