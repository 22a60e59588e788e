package unnamed;

import java.util.Collections;
import java.util.List;

/** Window insets read per inset type; a new provider holds none. */
public final class WindowInsetsProvider {
    public final Source provider = new Source();

    /** Answers the insets and bounding rectangles of one type; with no window, every type is empty. */
    public static final class Source {
        public List getRects(int type) {
            return Collections.emptyList();
        }

        public List getExclusionRects(int type) {
            return Collections.emptyList();
        }

        public Insets getInsets(int type) {
            return Insets.NONE;
        }
    }
}
