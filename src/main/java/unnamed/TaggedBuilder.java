package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A descriptor builder action chosen by kind; kind 22 adds one element per constant of the
 * enum wrapper, in order.
 */
public final class TaggedBuilder implements Function1<Object, Object> {
    public final byte kind;
    public final Object target;

    public TaggedBuilder(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object builder) {
        for (Enum value : (Enum[]) ((EnumWrapper) target).values) {
            ((EnumTypeDescriptor) builder).addElement(value.name(), false);
        }
        return Unit.INSTANCE;
    }
}
