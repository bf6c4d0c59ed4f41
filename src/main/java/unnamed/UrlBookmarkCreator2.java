/*
 * Rebuilds a Barcode.UrlBookmark from a field-tagged parcel using SafeParcelReader. Field ids 2
 * and 3 are read as strings into the first and second constructor arguments, and every other id is
 * skipped. The end check runs before the object is built.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.vision.barcode.Barcode;

public final class UrlBookmarkCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Both strings stay null if their ids never appear, so a bookmark can come back with null
        // values.
        String field3 = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String field2 = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            int fieldId = 0xffff & header;
            if (fieldId == 2) {
                field2 = SafeParcelReader.createString(parcel, header);
            } else if (fieldId != 3) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                field3 = SafeParcelReader.createString(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new Barcode.UrlBookmark(field2, field3);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Barcode.UrlBookmark[size];
    }
}
