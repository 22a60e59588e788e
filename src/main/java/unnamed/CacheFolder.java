package unnamed;

import java.io.File;

/** A named folder under a parent directory; create tells whether it is to be made. */
public final class CacheFolder {
    public final File parent;
    public final String name;
    public final boolean create;

    public CacheFolder(File parent, String name, boolean create) {
        this.parent = parent;
        this.name = name;
        this.create = create;
    }
}
