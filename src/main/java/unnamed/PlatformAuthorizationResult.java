package unnamed;

import java.util.List;
import java.util.Objects;

public final class PlatformAuthorizationResult extends AuthorizationResult {
    public final String accessToken;
    public final String serverAuthCode;
    public final List grantedScopes;

    /**
     * The arguments come in the order access token, granted scopes, server auth code, which
     * differs from the field order.
     */
    public PlatformAuthorizationResult(String str, java.util.List list, String str2) {
        this.accessToken = str;
        this.serverAuthCode = str2;
        this.grantedScopes = list;
    }

    @Override
    public final boolean equals(Object obj) {
        // Requires the exact class, so instances of any other class are never equal.
        if (obj == null || !obj.getClass().equals(PlatformAuthorizationResult.class)) {
            return false;
        }
        if (this != obj) {
            PlatformAuthorizationResult platformAuthorizationResult = (PlatformAuthorizationResult) obj;
            if (!Objects.equals(this.accessToken, platformAuthorizationResult.accessToken) || !Objects.equals(this.serverAuthCode, platformAuthorizationResult.serverAuthCode) || !Objects.equals(this.grantedScopes, platformAuthorizationResult.grantedScopes)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The class hash and each field hash are folded in, multiplying by 31 between steps. If
        // every field hashes to 0, the result is classHash × 29791.
        int hashCode = (PlatformAuthorizationResult.class.hashCode() + 0) * 31;
        String str = this.accessToken;
        int hashCode2 = (Objects.hashCode(str) + hashCode) * 31;
        String str2 = this.serverAuthCode;
        int hashCode3 = (Objects.hashCode(str2) + hashCode2) * 31;
        java.util.List list = this.grantedScopes;
        return Objects.hashCode(list) + hashCode3;
    }

    @Override
    public final String toString() {
        return StringBuilders.of("PlatformAuthorizationResult(accessToken=", this.accessToken, ", serverAuthCode=", this.serverAuthCode, ", grantedScopes=")
                .append(this.grantedScopes).append(")").toString();
    }
}
