package unnamed;

import java.nio.charset.Charset;

public abstract class Charsets {

    /**
     * Charset.forName would throw if UTF-8 were unsupported, but every Java platform provides it.
     */
    public static final Charset UTF_8 = Charset.forName("UTF-8");

}
