/*
 * Holds the audio sink's context and its optional parts; built marks whether the settings were
 * already used.
 */
package unnamed;

import android.content.Context;

/** Settings of the audio sink; build once. */
public final class SinkBuilder {
    public final Context context;
    public Object chain;
    public Object capabilities;
    public Object offloadHelper;
    public Object preset;
    public boolean built;

    public SinkBuilder(Context context) {
        this.context = context;
    }
}
