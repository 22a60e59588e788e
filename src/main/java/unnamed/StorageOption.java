package unnamed;

/** How secure storage encrypts its keys (AES256_SIV) and values (AES256_GCM). */
public enum StorageOption {
    AES256_SIV,
    AES256_GCM
}
