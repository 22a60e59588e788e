package unnamed;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import kotlin.io.FilesKt;

/**
 * Small option holders chosen by kind: kind 6 collects a camera selector's filters in entries,
 * kind 25 is a cache's access-ordered map in values, kind 0 saves the file saver's files into
 * shared storage through context.
 */
public final class OptionSet {
    public final byte kind;
    public final LinkedHashSet entries;
    public final LinkedHashMap values;
    public final Context context;

    public OptionSet(byte kind) {
        this.kind = kind;
        this.entries = kind == 6 ? new LinkedHashSet() : null;
        // Access order makes iteration start at the least recently used entry, the one a cache
        // trims first.
        this.values = kind == 25 ? new LinkedHashMap(0, 0.75f, true) : null;
        this.context = null;
    }

    public OptionSet(Context context) {
        this.kind = 0;
        this.entries = null;
        this.values = null;
        this.context = context;
    }

    /** Writes the request's bytes into the public folder of the location; returns the file's path. */
    public String saveTo(FileRequest request, SaveLocation location) {
        File directory = location == SaveLocation.ROOT ? context.getExternalFilesDir(null)
                : Environment.getExternalStoragePublicDirectory(location == SaveLocation.GALLERY ? Environment.DIRECTORY_PICTURES : Environment.DIRECTORY_DOWNLOADS);
        if (request.bytes == null) {
            throw new IllegalArgumentException("bytes is null");
        }
        directory.mkdirs();
        File file = FileNames.resolveInside(directory, FileNames.buildFileName(request));
        FilesKt.writeBytes(file, request.bytes);
        return file.getAbsolutePath();
    }

    /** Saves into Pictures and asks the media scanner to add the file to the gallery. */
    public String saveToGallery(FileRequest request) {
        String path = saveTo(request, SaveLocation.GALLERY);
        MediaScannerConnection.scanFile(context, new String[] {path}, null, null);
        return path;
    }

    /** Adds a filter that keeps only cameras with the given lens facing. */
    public void requireLensFacing(int lensFacing) {
        entries.add(new CameraFilter(lensFacing));
    }
}
