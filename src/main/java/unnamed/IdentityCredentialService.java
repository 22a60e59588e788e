package unnamed;

/** The identity credential service, as its client sees it. */
public interface IdentityCredentialService {
}
