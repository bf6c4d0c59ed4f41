/*
 * Reads a SafeParcelable-encoded contact record. After the object header gives the end position,
 * the low 16 bits of each field header select which of seven values to fill, and unknown fields
 * are skipped. The collected values, null where absent, go to the ContactInfo constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.vision.barcode.Barcode;

/**
 * Creates {@link Barcode.ContactInfo} instances from a parcel.
 */
public final class ContactInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the data position where this object's fields stop; the loop reads field headers
        // until it reaches it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Barcode.PersonName personName = null;
        String str = null;
        String str2 = null;
        Barcode.Phone[] phoneArr = null;
        Barcode.Email[] emailArr = null;
        String[] strArr = null;
        Barcode.Address[] addressArr = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header are the field id; the whole header is passed on so the
            // reader can get the field length.
            switch (65535 & readInt) {
                case 2:
                    personName = SafeParcelReader.createParcelable(parcel, readInt, Barcode.PersonName.CREATOR);
                    break;
                case 3:
                    str = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 4:
                    str2 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 5:
                    phoneArr = SafeParcelReader.createTypedArray(parcel, readInt, Barcode.Phone.CREATOR);
                    break;
                case 6:
                    emailArr = SafeParcelReader.createTypedArray(parcel, readInt, Barcode.Email.CREATOR);
                    break;
                case 7:
                    strArr = SafeParcelReader.createStringArray(parcel, readInt);
                    break;
                case 8:
                    addressArr = SafeParcelReader.createTypedArray(parcel, readInt, Barcode.Address.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped, so a parcel with extra fields can still be read.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Checks the read position against end once the loop is done.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new Barcode.ContactInfo(personName, str, str2, phoneArr, emailArr, strArr, addressArr);
    }

    /**
     * A sized array for Parcelable array creation, with every element starting as null.
     */
    @Override
    public final Object[] newArray(int i) {
        return new Barcode.ContactInfo[i];
    }
}
