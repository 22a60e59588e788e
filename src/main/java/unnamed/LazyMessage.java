package unnamed;

import kotlin.jvm.functions.Function0;

/** Builds a receipt-history log line when invoked: the source's tags, then the failed receipts. */
public final class LazyMessage implements Function0 {
    public final LogSource source;
    public final String detail;
    public final byte kind;

    public LazyMessage(LogSource source, String detail, byte kind) {
        this.source = source;
        this.detail = detail;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return CollectionUtils.joinToString(source.tags(), "", null, null, null, 62) + " Errors fetching these receipts:\n" + detail;
    }
}
