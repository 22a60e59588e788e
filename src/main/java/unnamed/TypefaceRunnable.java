package unnamed;

import android.graphics.Typeface;

/**
 * Hands a retrieved typeface to a font callback on the executor it is posted to.
 */
public final class TypefaceRunnable implements Runnable {
    public final byte kind;
    public final FontCallback callback;
    public final Typeface typeface;

    public TypefaceRunnable(FontCallback callback, Typeface typeface, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.typeface = typeface;
    }

    @Override
    public final void run() {
        callback.onTypefaceRetrieved(typeface);
    }
}
