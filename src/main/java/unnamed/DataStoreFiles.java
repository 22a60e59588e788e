package unnamed;

import android.content.Context;

import java.io.File;

/**
 * Where DataStore files live: the "datastore" folder of the app's files directory.
 */
public final class DataStoreFiles {
    private DataStoreFiles() {
    }

    public static File fileFor(Context context, String fileName) {
        return new File(context.getApplicationContext().getFilesDir(), "datastore/" + fileName);
    }
}
