/*
 * Rebuilds a zah object from a parcel written as a sequence of tagged fields, where field 1 is an
 * int and field 2 a ResolveAccountRequest. Reading stops at the end position taken from the object
 * header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ResolveAccountRequest;
import com.google.android.gms.signin.internal.zah;

public final class ResolveAccountResponseCreator2 implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zah[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelHelper2.validateObjectHeader(parcel);
        ResolveAccountRequest resolveAccountRequest = null;
        // Fields absent from the parcel keep these defaults, 0 and null.
        int i = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            int fieldId = 0xffff & header;
            if (fieldId == 1) {
                i = ParcelHelper2.readIntField(parcel, header);
            } else if (fieldId != 2) {
                // Unknown field ids are skipped, so extra fields in the parcel do not stop the
                // read.
                ParcelHelper2.skipUnknownField(parcel, header);
            } else {
                resolveAccountRequest = ParcelHelper2.readParcelableField(parcel, header, ResolveAccountRequest.CREATOR);
            }
        }
        // Checks the final position against the end taken from the header before the object is
        // built.
        ParcelHelper2.validateEnd(parcel, end);
        return new zah(i, resolveAccountRequest);
    }
}
