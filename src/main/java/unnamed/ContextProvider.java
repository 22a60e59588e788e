package unnamed;

import android.content.Context;

/** Hands the file saver the app context, and runs its one context-free call. */
public final class ContextProvider {
    public final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }

    public Context currentContext() {
        return context;
    }

    /** The context-free call: the name the request would be saved under. */
    public Object execute(FileRequest request) {
        return FileNames.buildFileName(request);
    }
}
