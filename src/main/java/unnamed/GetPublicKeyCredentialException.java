/*
 * A credential exception whose type string is a fixed prefix followed by the given credential
 * type's value, passed to the superclass with the message; both static int constants are 0.
 */
package unnamed;

public final class GetPublicKeyCredentialException extends CredentialException {
   public static final int defaultErrorCode = 0;
   public static final int $stable;

   static {
      $stable = 0;
   }

   public GetPublicKeyCredentialException(CredentialType credentialType, String message) {
      super(message, "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/".concat(credentialType.value));
      if (!(("androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/".concat(credentialType.value)).length() > 0)) {
         Preconditions.fail("type must not be empty");
         throw null;
      }
   }
}
