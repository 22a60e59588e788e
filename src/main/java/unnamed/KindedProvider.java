/*
 * Each invoke returns a new Ed25519 Signature engine. The kind byte is stored but invoke does not
 * read it.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.Signature;
import kotlin.jvm.functions.Function0;

/** Kind 19 makes the Ed25519 signature engine that response verification runs on. */
public final class KindedProvider implements Function0<Object> {
    public final byte kind;

    public KindedProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        try {
            return Signature.getInstance("Ed25519");
        } catch (GeneralSecurityException e) {
            // Function0.invoke cannot throw checked exceptions, so the failure when no provider
            // offers Ed25519 becomes an unchecked exception.
            throw new IllegalStateException(e);
        }
    }
}
