/*
 * Builds a log message on demand. invoke() picks one of six fixed templates by kind, starts the
 * text with the source's tags joined into one string plus a space, and fills the template's two %s
 * slots with first and then second. The constructor only stores its arguments, so the text is
 * built only when the supplier is invoked.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LogMessageSupplier implements Function0 {

    /**
     * Selects the template: 0 through 4 each map to one template, and any other value, such as 5
     * or -1, falls to the skipped-sync message.
     */
    public final byte kind;
    public final LogSource source;
    public final String first;
    public final String second;


    @Override
    public final Object invoke() {
        String second = this.second;
        String first = this.first;
        LogSource source = this.source;
        String joined;
        Object message;
        StringBuilder builder;
        switch (this.kind) {
            case 0 -> {
                // Tags are joined with an empty separator, so tags "a" and "b" give the prefix
                // "ab" before the space is added.
                joined = CollectionUtils.joinToString(source.tags(), "", null, null, null, 62);
                builder = (new StringBuilder(joined)).append(' ');
                // With first "u1" and second "u2", the text after the prefix reads "...previous
                // user (u1), current user is u2.".
                message = Strings.appendFormatted(new Object[]{first, second}, 2, "Not sending CustomerInfo to listener: it belongs to a previous user (%s), current user is %s.", builder);
            }
            case 1 -> {
                joined = CollectionUtils.joinToString(source.tags(), "", null, null, null, 62);
                builder = (new StringBuilder(joined)).append(' ');
                message = Strings.appendFormatted(new Object[]{first, second}, 2, "Saving token %s with hash %s", builder);
            }
            case 2 -> {
                joined = CollectionUtils.joinToString(source.tags(), "", null, null, null, 62);
                builder = (new StringBuilder(joined)).append(' ');
                message = Strings.appendFormatted(new Object[]{first, second}, 2, "Successfully aliased old user ID %s to current user ID %s.", builder);
            }
            case 3 -> {
                joined = CollectionUtils.joinToString(source.tags(), "", null, null, null, 62);
                builder = (new StringBuilder(joined)).append(' ');
                message = Strings.appendFormatted(new Object[]{first, second}, 2, "Purchase %s synced %s", builder);
            }
            case 4 -> {
                joined = CollectionUtils.joinToString(source.tags(), "", null, null, null, 62);
                builder = (new StringBuilder(joined)).append(' ');
                message = Strings.appendFormatted(new Object[]{first, second}, 2, "Syncing purchase with token %s, for store user ID %s", builder);
            }
            // Every kind outside 0 to 4 ends here.
            default -> {
                joined = CollectionUtils.joinToString(source.tags(), "", null, null, null, 62);
                builder = (new StringBuilder(joined)).append(' ');
                message = Strings.appendFormatted(new Object[]{first, second}, 2, "Skipping syncing purchase %s for store user ID %s. It has already been posted", builder);
            }
        }

        return message;
    }

    public LogMessageSupplier(LogSource source, String first, String second, byte kind) {
        super();
        this.kind = kind;
        this.source = source;
        this.first = first;
        this.second = second;
    }
}
