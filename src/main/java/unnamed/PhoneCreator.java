/*
 * Rebuilds a Barcode.Phone from a safe parcel. It reads fields up to the end position taken from
 * the header, treating field 2 as an int and field 3 as a string and skipping any others, then
 * checks that reading stopped exactly at that end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.vision.barcode.Barcode;

public final class PhoneCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int iBeginHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Absent fields keep these defaults, 0 and null.
        int i = 0;
        String string = null;
        while (parcel.dataPosition() < iBeginHeader) {
            int i2 = parcel.readInt();
            // The low 16 bits of the field header word hold the field id.
            int i3 = 65535 & i2;
            if (i3 == 2) {
                i = SafeParcelReader.readInt(parcel, i2);
            } else if (i3 != 3) {
                SafeParcelReader.skipUnknownField(parcel, i2);
            } else {
                string = SafeParcelReader.createString(parcel, i2);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, iBeginHeader);
        return new Barcode.Phone(i, string);
    }

    @Override
    public final Object[] newArray(int i) {
        // Creates an empty typed array of the requested length.
        return new Barcode.Phone[i];
    }
}
