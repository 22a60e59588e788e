package unnamed;

import java.io.File;

/** A named folder under a parent directory, made on first use when create is set. */
public final class CacheFolder {
    public final File parent;
    public final String name;
    public final boolean create;

    public CacheFolder(File parent, String name, boolean create) {
        this.parent = parent;
        this.name = name;
        this.create = create;
    }

    public File dir() {
        File dir = new File(parent, name);
        if (create) dir.mkdirs();
        return dir;
    }
}
