package unnamed;

/** An AES-GCM key, the key type of TinkRegistry's AES-GCM manager. */
public final class GcmKey {
}
