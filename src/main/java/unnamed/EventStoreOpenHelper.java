/*
 * Creates a SQLite database with one events table of backend name, payload and millisecond
 * timestamp; SQLiteOpenHelper runs onCreate for a new file and onUpgrade when the stored version
 * is below the one passed in.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** Opens the datatransport event store: one table of events waiting to be sent. */
public final class EventStoreOpenHelper extends SQLiteOpenHelper {
    public static final int SCHEMA_VERSION = 1;

    public EventStoreOpenHelper(int schemaVersion, Context context, String name) {
        super(context, name, null, schemaVersion);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL,"
                + " payload BLOB NOT NULL, timestamp_ms INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade discards every stored row and recreates the table empty.
        db.execSQL("DROP TABLE IF EXISTS events");
        onCreate(db);
    }
}
