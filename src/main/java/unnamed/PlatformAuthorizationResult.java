/*
 * Immutable value holding an access token, a server auth code and a list of granted scopes, with
 * equality, hashing and text form all built from those three fields.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class PlatformAuthorizationResult extends AuthorizationResult {
    public final String accessToken;
    public final String serverAuthCode;
    public final List grantedScopes;

    /**
     * Parameter order differs from field order: scopes come second here but last in toString and
     * hashing.
     */
    public PlatformAuthorizationResult(String accessToken, java.util.List grantedScopes, String serverAuthCode) {
        this.accessToken = accessToken;
        this.serverAuthCode = serverAuthCode;
        this.grantedScopes = grantedScopes;
    }

    @Override
    public final boolean equals(Object obj) {
        // Requires the exact same runtime class, then compares each field with Objects.equals, so
        // null equals null.
        if (obj == null || !obj.getClass().equals(PlatformAuthorizationResult.class)) {
            return false;
        }
        if (this != obj) {
            PlatformAuthorizationResult other = (PlatformAuthorizationResult) obj;
            if (!Objects.equals(this.accessToken, other.accessToken) || !Objects.equals(this.serverAuthCode, other.serverAuthCode) || !Objects.equals(this.grantedScopes, other.grantedScopes)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeded by the class hash and folded with 31; a null field adds 0, so with all fields
        // null the result is the class hash times 29791.
        int hashCode = (PlatformAuthorizationResult.class.hashCode() + 0) * 31;
        int hashCode2 = (Objects.hashCode(this.accessToken) + hashCode) * 31;
        int hashCode3 = (Objects.hashCode(this.serverAuthCode) + hashCode2) * 31;
        return Objects.hashCode(this.grantedScopes) + hashCode3;
    }

    @Override
    public final String toString() {
        return StringBuilders.of("PlatformAuthorizationResult(accessToken=", this.accessToken, ", serverAuthCode=", this.serverAuthCode, ", grantedScopes=")
                .append(this.grantedScopes).append(")").toString();
    }
}
