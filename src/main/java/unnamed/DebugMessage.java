/*
 * Builds a billing-connection log line only when invoked: the source's tags come first, then the
 * starting or ending text for the service.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Builds a billing-connection debug line when invoked; kind 0 ends a connection, 1 starts one. */
public final class DebugMessage implements Function0 {
    public final LogSource source;
    public final Object service;
    public final byte kind;

    public DebugMessage(LogSource source, Object service, byte kind) {
        this.source = source;
        this.service = service;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Any kind other than 0 gives the "Starting" text.
        String text = (kind == 0 ? "Ending connection for " : "Starting connection for ") + service;
        // The tags are joined with an empty separator, and a single space divides them from the
        // text.
        return CollectionUtils.joinToString(source.tags(), "", null, null, null, 62) + ' ' + text;
    }
}
