package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument function written as a class.
 */
public interface f62 extends Function1<Object, Object> {
}
