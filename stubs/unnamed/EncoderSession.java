package unnamed;

import android.view.Surface;

import java.util.concurrent.CompletableFuture;

/**
 * Stand-in for a recorder's encoder session on the device: its encoder, input type (4 = surface)
 * and the surface, plus readyToRelease, completed with the encoder once it may be released.
 */
public final class EncoderSession {
    public final EncoderHandle encoder;
    public final int inputType;
    public final Surface surface;
    public final CompletableFuture readyToRelease = new CompletableFuture();

    public EncoderSession(EncoderHandle encoder, int inputType, Surface surface) {
        this.encoder = encoder;
        this.inputType = inputType;
        this.surface = surface;
    }
}
