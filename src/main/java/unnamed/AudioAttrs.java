/*
 * Holds a usage and a content type, and turns them into the platform AudioAttributes.
 */
package unnamed;

import android.media.AudioAttributes;

/** Audio attributes of playback: usage and content type. */
public final class AudioAttrs {
    public final int usage;
    public final int contentType;

    public AudioAttrs(int usage, int contentType) {
        this.usage = usage;
        this.contentType = contentType;
    }

    public AudioAttributes toPlatform() {
        // Builds a new platform object on every call from the two stored values.
        return new AudioAttributes.Builder().setUsage(usage).setContentType(contentType).build();
    }
}
