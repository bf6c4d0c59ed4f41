/*
 * Rebuilds a BarcodeDetectorOptionsParcel from a Parcel. It reads a header that gives the end
 * offset, then walks the tagged fields up to that offset, keeping field 1 as an int and skipping
 * the rest. It checks the end position before it builds the object.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.ml.vision.barcode.internal.BarcodeDetectorOptionsParcel;

public final class BarcodeDetectorOptionsCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int headerPlain = ParcelHelper2.readHeaderPlain(parcel);
        int intField = 0;
        // The loop stops once the read position reaches the header's end offset. If field 1 never
        // appears, intField stays 0.
        while (parcel.dataPosition() < headerPlain) {
            final int int1 = parcel.readInt();
            // Only field 1 is read; any other field is skipped.
            if ((0xFFFF & int1) != 0x1) {
                ParcelHelper2.skipUnknownField(parcel, int1);
            }
            else {
                intField = ParcelHelper2.readIntField(parcel, int1);
            }
        }
        ParcelHelper2.validate(parcel, headerPlain);
        return new BarcodeDetectorOptionsParcel(intField);
    }
    
    @Override
    public final Object[] newArray(final int n) {
        return new BarcodeDetectorOptionsParcel[n];
    }
}
