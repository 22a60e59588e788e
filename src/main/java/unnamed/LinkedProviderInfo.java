package unnamed;

/** One sign-in provider linked to a user account, as the account lookup returns it. */
public final class LinkedProviderInfo {
    public String federatedId;
    public String displayName;
    public String photoUrl;
    public String providerId;
    public String extra;
    public String phoneNumber;
    public String email;
}
