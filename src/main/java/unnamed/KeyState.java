package unnamed;

/** The key a pressed-key record holds, read when its key-up is synthesized. */
public final class KeyState {
    public Long downTime;
}
