package unnamed;

import java.io.File;
import java.io.FilenameFilter;

/** Accepts the files of crash sessions, which start with ".ae". */
public final class SessionFileFilter implements FilenameFilter {
    @Override
    public boolean accept(File dir, String name) {
        return name.startsWith(".ae");
    }
}
