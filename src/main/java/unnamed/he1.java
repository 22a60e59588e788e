package unnamed;

import java.util.List;

/**
 * A cached font: its name (a) and its downloaded files (b, ge1 entries).
 */
public final class he1 {
    public final String a;
    public final List<?> b;

    public he1(String a, List<?> b) {
        this.a = a;
        this.b = b;
    }
}
