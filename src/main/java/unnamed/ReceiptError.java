package unnamed;

import kotlin.jvm.functions.Function0;

/** Builds the log line for a receipt that is skipped because no sku was found for it. */
public final class ReceiptError implements Function0 {
    public final LogSource source;
    public final byte kind;

    public ReceiptError(LogSource source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return CollectionUtils.joinToString(source.tags(), "", null, null, null, 62) + " Receipt has no sku, skipping it.";
    }
}
