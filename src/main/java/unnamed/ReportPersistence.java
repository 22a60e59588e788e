/*
 * Keeps the crash file locations and deletes lists of report files.
 */
package unnamed;

import java.io.File;
import java.util.List;

/** Stores crash reports in the crash directories. */
public final class ReportPersistence {
    public final CrashFiles files;

    public ReportPersistence(CrashFiles files) {
        this.files = files;
    }

    public static void deleteAll(List files) {
        // Elements must be Files; a failed delete is ignored.
        for (Object file : files) {
            ((File) file).delete();
        }
    }
}
