/*
 * Parcelable creator that rebuilds a Barcode.Sms from a safe-parcel stream. It reads the header to
 * find where the object ends, then loops over field headers until it reaches that position.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.vision.barcode.Barcode;

public final class SmsBarcodeCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.readHeader(parcel);
        String number = null;
        String message = null;

        while(parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of each header give the field id: 2 is the number and 3 is the
            // message. Any other id is skipped, and either string stays null if it is absent.
            switch (0xFFFF & readInt) {
                case 2:
                    number = SafeParcelReader.createString(parcel, readInt);
                    break;

                case 3:
                    message = SafeParcelReader.createString(parcel, readInt);
                    break;

                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new Barcode.Sms(number, message);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Barcode.Sms[size];
    }
}
