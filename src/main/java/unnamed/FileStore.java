package unnamed;

import android.content.Context;

/** Makes the image decoders of the image renderer; the flag is passed on unread. */
public final class FileStore {
    public final Context context;
    public final boolean flag;

    public FileStore(Context context, boolean flag) {
        this.context = context;
        this.flag = flag;
    }
}
