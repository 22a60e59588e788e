package unnamed;

/** Hash function of a key derivation; DELEGATED hands the derivation to DelegatedKeyFactory. */
public enum HashType {
    SHA1,
    SHA256,
    SHA384,
    SHA512,
    DELEGATED
}
