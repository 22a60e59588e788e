/*
 * Holds a cursor with an offset and a length, all fixed at construction; no range check is made.
 */
package unnamed;

import android.database.Cursor;

public final class CursorRange {
    public final Cursor cursor;
    public final int length;
    public final int offset;

    public CursorRange(int offset, int length, Cursor cursor) {
        this.offset = offset;
        this.length = length;
        this.cursor = cursor;
    }
}
