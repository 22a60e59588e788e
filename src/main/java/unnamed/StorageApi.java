package unnamed;

import android.content.Context;

/** The shared_preferences plugin's store-backed API: the app context and the list codec it decodes with. */
public final class StorageApi {
    public final Context context;
    public final Object codec;

    public StorageApi(Context context, Object codec) {
        this.context = context;
        this.codec = codec;
    }
}
