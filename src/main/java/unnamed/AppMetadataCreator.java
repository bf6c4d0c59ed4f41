/*
 * Rebuilds a zzp from a parcel written as field-tagged entries. It reads the object header to find
 * where the data ends, then loops over the tagged fields. Each known id is stored in its own local
 * and any other id is skipped. Finally the read position is checked before the zzp constructor
 * receives all values. Ids absent from the parcel keep their defaults, so partial data still
 * yields an object.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.measurement.internal.zzp;

import java.util.ArrayList;

public final class AppMetadataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the end offset of this object, and the loop below stops once the read position
        // reaches it.
        int end = SharedUtils.validateObjectHeader(parcel);
        long field6 = 0L;
        long field7 = 0L;
        long field13 = 0L;
        long field14 = 0L;
        long field22 = 0L;
        String field2 = null;
        String field3 = null;
        String field4 = null;
        String field5 = null;
        String field8 = null;
        String field12 = null;
        String field19 = null;
        String field24 = null;
        Boolean field21 = null;
        ArrayList<String> field23 = null;
        // field25 starts as an empty string rather than null, so a parcel without id 25 still
        // passes a non-null string.
        String field25 = "";
        boolean field18 = false;
        int field15 = 0;
        boolean field9 = true;
        boolean field10 = false;
        boolean field16 = true;
        // field9 and field16 start true and field11 starts at Integer.MIN_VALUE, so parcels
        // lacking those ids do not produce false or zero for them.
        long field11 = -2147483648L;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch (0xffff & header) {
                case 2:
                    field2 = SharedUtils.createString(parcel, header);
                    break;
                case 3:
                    field3 = SharedUtils.createString(parcel, header);
                    break;
                case 4:
                    field4 = SharedUtils.createString(parcel, header);
                    break;
                case 5:
                    field5 = SharedUtils.createString(parcel, header);
                    break;
                case 6:
                    field6 = SharedUtils.readLong(parcel, header);
                    break;
                case 7:
                    field7 = SharedUtils.readLong(parcel, header);
                    break;
                case 8:
                    field8 = SharedUtils.createString(parcel, header);
                    break;
                case 9:
                    field9 = SharedUtils.readBoolean(parcel, header);
                    break;
                case 10:
                    field10 = SharedUtils.readBoolean(parcel, header);
                    break;
                case 11:
                    field11 = SharedUtils.readLong(parcel, header);
                    break;
                case 12:
                    field12 = SharedUtils.createString(parcel, header);
                    break;
                case 13:
                    field13 = SharedUtils.readLong(parcel, header);
                    break;
                case 14:
                    field14 = SharedUtils.readLong(parcel, header);
                    break;
                case 15:
                    field15 = SharedUtils.readInt(parcel, header);
                    break;
                case 16:
                    field16 = SharedUtils.readBoolean(parcel, header);
                    break;
                case 18:
                    field18 = SharedUtils.readBoolean(parcel, header);
                    break;
                case 19:
                    field19 = SharedUtils.createString(parcel, header);
                    break;
                case 21:
                    // Field 21 is a nullable Boolean with three states: a zero-size entry leaves
                    // it null, otherwise the size is checked against four bytes and any non-zero
                    // int reads as true.
                    Boolean value = null;
                    int size = SharedUtils.readSize(parcel, header);
                    if (size != 0) {
                        SharedUtils.ensureSize(parcel, size, 4);
                        value = parcel.readInt() != 0;
                    }
                    field21 = value;
                    break;
                case 22:
                    field22 = SharedUtils.readLong(parcel, header);
                    break;
                case 23:
                    field23 = SharedUtils.createStringList(parcel, header);
                    break;
                case 24:
                    field24 = SharedUtils.createString(parcel, header);
                    break;
                case 25:
                    field25 = SharedUtils.createString(parcel, header);
                    break;
                // Ids with no case here, such as 1, 17 and 20, go to skipUnknownField so the loop
                // can move on to the next header.
                default:
                    SharedUtils.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks the read position against the end offset from the header before the object is
        // built.
        SharedUtils.ensureAtEnd(parcel, end);
        // The constructor takes the values in ascending id order, with ids 17 and 20 absent.
        return new zzp(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16, field18, field19, field21, field22, field23, field24, field25);
    }

    @Override
    public final Object[] newArray(int size) {
        // Sized array required by Parcelable.Creator for unparcelling typed arrays of these
        // objects.
        return new zzp[size];
    }
}
