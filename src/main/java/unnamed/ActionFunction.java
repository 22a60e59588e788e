/*
 * Kotlin one-argument callback whose behaviour is picked by kind. Kind 0 finishes a successful
 * diagnostics sync, and kind 1 appends up to count strings from a sequence to a StringBuilder, one
 * per line. Any other kind runs a callback target only when the target set contains count. The
 * meaning of target and count depends on kind, so the constructor used must match the kind.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class ActionFunction implements Function1 {
    public final byte kind;
    public final int count;
    public final Object target;

    public ActionFunction(int count, StringBuilder builder) {
        this.kind = 1;
        this.count = count;
        this.target = builder;
    }

    public ActionFunction(Object handler, int count, final byte kind) {
        this.kind = kind;
        this.target = handler;
        this.count = count;
    }

    @Override
    public final Object invoke(final Object argument) {
        switch (this.kind) {
            case 0: {
                final JSONObject jsonObject = (JSONObject)argument;
                final DiagnosticsSynchronizer synchronizer = (DiagnosticsSynchronizer)this.target;
                jsonObject.getClass();
                final LogLevel verbose = LogLevel.VERBOSE;
                final Logger logger = LogHolder.logger;
                // Enum compareTo follows declaration order, so the message is logged only when the
                // configured level is VERBOSE or declared before it.
                if (LogConfig.level.compareTo(verbose) <= 0) {
                    logger.log("[Purchases]" + " - " + verbose.name(), "Synced diagnostics file successfully.");
                }
                ((SharedPreferences)((LazyValue)((TaggedWrapper)synchronizer.preferencesHolder).second).getValue()).edit().remove("consecutive_failures_count").apply();
                // The stored failure counter is removed and the log is trimmed by count before the
                // in-progress flag is released.
                synchronizer.fileHelper.trimLog(this.count);
                synchronizer.syncInProgress.set(false);
                return Unit.INSTANCE;
            }
            case 1: {
                final StringBuilder sb = (StringBuilder)this.target;
                kotlin.sequences.Sequence items = (kotlin.sequences.Sequence)argument;
                items.getClass();
                final int n = this.count;
                if (n < 0) {
                    Failures.fail(StringJoins.concat("Requested element count ", n, " is less than zero."));
                    return null;
                }
                // Zero skips the take and appends every element; count 2 over a, b, c appends only
                // a and b, each followed by a newline.
                if (n != 0) {
                    if (items instanceof kotlin.sequences.DropTakeSequence) {
                        items = ((kotlin.sequences.DropTakeSequence)items).take(n);
                    }
                    else {
                        items = kotlin.sequences.SequencesKt.take(items, n);
                    }
                }
                for (Iterator iterator = items.iterator(); iterator.hasNext();) {
                    sb.append((String)iterator.next());
                    sb.append("\n");
                }
                return Unit.INSTANCE;
            }
            default: {
                final java.util.Set positions = (java.util.Set)this.target;
                final CallbackTarget callbackTarget = (CallbackTarget)argument;
                callbackTarget.getClass();
                // count is boxed to Integer for the lookup, so the set must hold Integer
                // positions.
                if (positions.contains(this.count)) {
                    callbackTarget.process();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
