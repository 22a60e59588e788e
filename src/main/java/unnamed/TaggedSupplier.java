package unnamed;

import android.app.Application;
import android.content.Context;

import kotlin.jvm.functions.Function0;

/** Lazy values chosen by kind; kind 12 opens the shared preferences a TaggedWrapper (kind 14) names. */
public final class TaggedSupplier implements Function0 {
    public final byte kind;
    public final TaggedWrapper owner;

    public TaggedSupplier(TaggedWrapper owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return ((Application) owner.first).getSharedPreferences((String) owner.second, Context.MODE_PRIVATE);
    }
}
