package unnamed;

/** Reads a ConsentStatus back from its stored character. */
public final class ConsentCodes {
    private ConsentCodes() {
    }

    public static ConsentStatus fromCode(char code) {
        for (ConsentStatus status : ConsentStatus.values()) {
            if (status.code == code) {
                return status;
            }
        }
        return ConsentStatus.UNINITIALIZED;
    }
}
