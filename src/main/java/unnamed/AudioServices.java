/*
 * Looks up the AudioManager through the application context, not the context passed in.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;

/** Access to the audio system service. */
public final class AudioServices {
    public static AudioManager audioManager(Context context) {
        return (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }
}
