package unnamed;

import kotlin.jvm.functions.Function1;

/** A callback invoked once with a call's result (a kotlin Result or a result envelope). */
public interface ResultCallback extends Function1<Object, Object> {
}
