package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The crash reporter's directories under the app files directory. */
public final class CrashFiles {
    public final File rootDir;
    public final File reportsDir;
    public final File priorityDir;
    public final File nativeDir;

    public CrashFiles(File filesDir) {
        this.rootDir = new File(filesDir, "crashes");
        this.reportsDir = new File(rootDir, "reports");
        this.priorityDir = new File(rootDir, "priority-reports");
        this.nativeDir = new File(rootDir, "native-reports");
    }

    public File markerFile(String name) {
        rootDir.mkdirs();
        return new File(rootDir, name);
    }

    /** A null listing (missing directory) gives an empty list. */
    public static List toList(File[] files) {
        return files == null ? new ArrayList() : new ArrayList(Arrays.asList(files));
    }
}
