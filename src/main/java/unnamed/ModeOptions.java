package unnamed;

import kotlin.jvm.functions.Function1;

/** Options built from a mode and an initializer that is applied to them. */
public abstract class ModeOptions {
    public final Mode mode;
    public final Function1 initializer;

    protected ModeOptions(Mode mode, Function1 initializer) {
        this.mode = mode;
        this.initializer = initializer;
        initializer.invoke(this);
    }
}
