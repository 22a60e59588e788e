/*
 * Reads and writes PricingPhase values as a four-element structure: billing period, recurrence
 * mode, optional billing cycle count and price. deserialize asks the decoder for element indices
 * until it gets -1, so elements may arrive in any order, and it builds the phase after the loop.
 * serialize writes all four elements in index order.
 */
package unnamed;

import java.util.Objects;

public final class PricingPhaseSerializer implements KSerializer {
    public static final PricingPhaseSerializer INSTANCE = new PricingPhaseSerializer();
    /**
     * Nullable int adapter used for element 2 when reading, when writing, and by the descriptor.
     */
    public static final KSerializer integerSerializer = new NullableTypeAdapter(IntValueSerializer.INSTANCE);
    /**
     * Elements come from ByteTaggedFunction tag 19, whose order fixes the indices 0 to 3 used in
     * deserialize and serialize.
     */
    public static final ClassDescriptor descriptor = DescriptorFactory.buildClass("PricingPhase", new Descriptor[0], new ByteTaggedFunction((byte) 19));

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        ClassDescriptor classDescriptor = descriptor;
        StructureDecoder reader = decoder.beginReading(classDescriptor);
        PeriodValue billingPeriod = null;
        RecurrenceKind recurrenceMode = null;
        Integer billingCycleCount = null;
        PriceValue price = null;
        while (true) {
            // An index of -1 ends the structure; any other index reads one element, and a repeated
            // index overwrites the value read earlier.
            int index = reader.nextIndex(classDescriptor);
            if (index == -1) {
                break;
            }
            if (index == 0) {
                billingPeriod = (PeriodValue) reader.readElement(classDescriptor, 0, PeriodSerializer.INSTANCE, null);
            } else if (index == 1) {
                recurrenceMode = (RecurrenceKind) reader.readElement(classDescriptor, 1, RecurrenceModeSerializer.INSTANCE, null);
            } else if (index == 2) {
                billingCycleCount = (Integer) reader.readElement(classDescriptor, 2, integerSerializer, null);
            } else {
                // Any index outside 0 to 3 goes to Preconditions.unknownElementIndex; null is
                // returned only if that call returns.
                if (index != 3) {
                    Preconditions.unknownElementIndex(index);
                    return null;
                }
                price = (PriceValue) reader.readElement(classDescriptor, 3, PriceSerializer.INSTANCE, null);
            }
        }
        // Period, recurrence mode and price are required and throw NullPointerException when
        // absent, while a missing billing cycle count stays null; the phase is built before
        // endReading, so a missing field fails before the reader is closed.
        PricingPhase phase = new PricingPhase(Objects.requireNonNull(billingPeriod), Objects.requireNonNull(recurrenceMode), billingCycleCount, Objects.requireNonNull(price));
        reader.endReading(classDescriptor);
        return phase;
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        PricingPhase phase = (PricingPhase) value;
        phase.getClass();
        ClassDescriptor classDescriptor = descriptor;
        StructureEncoder writer = encoder.beginWriting(classDescriptor);
        writer.writeElement(classDescriptor, 0, PeriodSerializer.INSTANCE, phase.billingPeriod);
        writer.writeElement(classDescriptor, 1, RecurrenceModeSerializer.INSTANCE, phase.recurrenceMode);
        // Written even when null; the nullable adapter handles that case.
        writer.writeElement(classDescriptor, 2, integerSerializer, phase.billingCycleCount);
        writer.writeElement(classDescriptor, 3, PriceSerializer.INSTANCE, phase.price);
        writer.endWriting(classDescriptor);
    }
}
