package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 15 turns the lines read from a log file into entries with the holder's deserializer
 * (fourth), drops lines it cannot read (null) and hands the entries to the callback.
 */
public final class LogLinesCallback implements Function1<Object, Unit> {
    public final Function1 callback;
    public final SharedStateHolder holder;
    public final int kind;

    public LogLinesCallback(Function1 callback, SharedStateHolder holder, int kind) {
        this.callback = callback;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object lines) {
        Function1 deserializer = (Function1) holder.fourth;
        List<Object> entries = new ArrayList<>();
        for (Object line : (List<?>) lines) {
            Object entry = deserializer.invoke(line);
            if (entry != null) {
                entries.add(entry);
            }
        }
        callback.invoke(entries);
        return Unit.INSTANCE;
    }
}
