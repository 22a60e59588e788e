/*
 * Provides one shared preference key, named after the data store's token entry.
 */
package unnamed;

public final class FcmTokenKey extends PreferenceKey {
   public static final FcmTokenKey INSTANCE = new FcmTokenKey(DataStoreKey.FCM_TOKENS.keyName());

   public FcmTokenKey(String name) {
      super(name);
   }
}
