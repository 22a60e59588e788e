/*
 * Wraps a serializer so values may be null. Null is written through encodeNull, and input without
 * a value reads back as null; only non-null data reaches the delegate. Its descriptor wraps the
 * delegate's, and two adapters are equal when their delegates are.
 */
package unnamed;

import java.util.Objects;

public final class NullableTypeAdapter implements KSerializer {
    public final KSerializer delegate;
    public final NullableDescriptor schema;

    public NullableTypeAdapter(KSerializer delegate) {
        // getClass makes a null delegate throw before any field is set.
        delegate.getClass();
        this.delegate = delegate;
        this.schema = new NullableDescriptor(delegate.getDescriptor());
    }

    @Override
    public final void serialize(ValueEncoder out, Object data) {
        if (data != null) {
            out.encodeValue(delegate, data);
        } else {
            out.encodeNull();
        }
    }

    @Override
    public final Object deserialize(ValueDecoder in) {
        // When no value is present, null is returned without calling the delegate.
        if (in.hasValue()) {
            return in.decodeValue(delegate);
        }
        return null;
    }

    @Override
    public final Descriptor getDescriptor() {
        return schema;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;

        NullableTypeAdapter otherAdapter = (NullableTypeAdapter) other;
        return Objects.equals(delegate, otherAdapter.delegate);
    }

    @Override
    public final int hashCode() {
        return delegate.hashCode();
    }
}
