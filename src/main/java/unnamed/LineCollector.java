package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * Receives the entries read from a log store; kind 1 keeps them in the holder.
 */
public final class LineCollector implements Function1 {
    public final byte kind;
    public final Ref.ObjectRef holder;

    public LineCollector(Ref.ObjectRef holder, byte kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public Object invoke(Object lines) {
        holder.element = lines;
        return Unit.INSTANCE;
    }
}
