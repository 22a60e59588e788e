package unnamed;

import kotlin.Unit;

/**
 * Receives the entries read from a log store; kind 1 keeps them in the holder.
 */
public final class LineCollector implements f62 {
    public final byte kind;
    public final ValueHolder holder;

    public LineCollector(ValueHolder holder, byte kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public Object invoke(Object lines) {
        holder.value = lines;
        return Unit.INSTANCE;
    }
}
