/*
 * Turns a safe parcel back into one of four value types, chosen by kind. createFromParcel walks
 * the object's field headers and stores each field whose id is below 6 in a slot by id, using
 * readField. It then builds the type from those slots, and newArray gives the matching array type.
 * Any kind other than 10, 24 or 29 builds a ConnectionOutcome.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads the safe-parcel objects ParcelWriter writes, by kind: 10 ParcelablePair, 24
 * GenericDimension, 29 AccountAccessorParcel, 30 ConnectionOutcome. Unknown field ids are
 * skipped.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final byte kind;

    public ParcelCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Fields by id; ints and flags are read as ints.
        Object[] fields = new Object[6];
        // The outer size counts from the position after its header, so end is the first byte past
        // the object.
        int end = readSize(parcel, parcel.readInt()) + parcel.dataPosition();
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int id = header & 0xFFFF;
            int next = readSize(parcel, header) + parcel.dataPosition();
            if (id < fields.length) {
                fields[id] = readField(parcel, id);
            }
            // Jumping to next keeps the walk aligned when readField consumes fewer bytes than
            // declared, or when an id of 6 or more is skipped.
            parcel.setDataPosition(next);
        }
        parcel.setDataPosition(end);
        // Absent fields stay null, so a missing bundle gives a null value and intOf turns missing
        // ints into 0.
        switch (kind) {
            case 10:
                return new ParcelablePair(fields[1] == null ? null : new ParcelableValue((Bundle) fields[1]),
                        fields[2] == null ? null : new ParcelableValue((Bundle) fields[2]));
            case 24:
                return new GenericDimension(intOf(fields[1]), intOf(fields[2]));
            case 29:
                // Fields 4 and 5 arrive as ints, and any non-zero value reads as true.
                return new AccountAccessorParcel(intOf(fields[1]), (IBinder) fields[2], (ConnectionOutcome) fields[3],
                        intOf(fields[4]) != 0, intOf(fields[5]) != 0);
            default:
                return new ConnectionOutcome(intOf(fields[1]), (PendingIntent) fields[2]);
        }
    }

    private Object readField(Parcel parcel, int id) {
        // For kind 10, every kept field is read as a Bundle, whatever its id.
        if (kind == 10) {
            return Bundle.CREATOR.createFromParcel(parcel);
        }
        if (kind == 29 && id == 2) {
            return parcel.readStrongBinder();
        }
        if (kind == 29 && id == 3) {
            return ConnectionOutcome.CREATOR.createFromParcel(parcel);
        }
        if (kind == 30 && id == 2) {
            return PendingIntent.CREATOR.createFromParcel(parcel);
        }
        return parcel.readInt();
    }

    private static int readSize(Parcel parcel, int header) {
        // If the high half is 0xFFFF, the size is the next int. Otherwise it is the high 16 bits,
        // so 0x00040002 is id 2 with size 4.
        return (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : header >>> 16;
    }

    private static int intOf(Object value) {
        return value == null ? 0 : (Integer) value;
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 10:
                return new ParcelablePair[size];
            case 24:
                return new GenericDimension[size];
            case 29:
                return new AccountAccessorParcel[size];
            default:
                return new ConnectionOutcome[size];
        }
    }
}
