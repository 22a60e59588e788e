package unnamed;

/**
 * A report posted to a callback executor; `kind` selects it: 10 tells the callback (second) the
 * capture's (first) latest amplitude, 11 tells the callback (first) an error (second).
 */
public final class TaggedRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final byte kind;

    public TaggedRunnable(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 10:
                ((CallbackHolder) second).reportAmplitude(((AudioCapture) first).audioAmplitude);
                return;
            case 11:
                ((CallbackHolder) first).reportError((Throwable) second);
                return;
            default:
                return;
        }
    }
}
