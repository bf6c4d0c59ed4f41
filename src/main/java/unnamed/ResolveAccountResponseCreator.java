/*
 * Rebuilds a ResolveAccountResponse from a parcel by reading tagged fields until the end position
 * given by the header, then checking the read stopped there; newArray supplies typed arrays for
 * the Parcelable machinery.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.ResolveAccountResponse;

public final class ResolveAccountResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int header = ParcelHelper2.readHeader(parcel);
        IBinder binder = null;
        ConnectionResult connectionResult = null;
        int version = 0;
        // Fields absent from the parcel keep these defaults: version 0, null binder and result,
        // both flags false.
        boolean saveDefaultAccount = false;
        boolean crossClient = false;
        while (parcel.dataPosition() < header) {
            int param = parcel.readInt();
            // Only the low 16 bits choose the field, so a tag of 0x00040003 reads the
            // ConnectionResult; the full tag is passed on to each reader.
            switch (param & 0xffff) {
                case 1:
                    version = ParcelHelper2.readInt(parcel, param);
                    break;
                case 2:
                    binder = ParcelHelper2.readBinder(parcel, param);
                    break;
                case 3:
                    connectionResult = ParcelHelper2.readParcelable(parcel, param, ConnectionResult.CREATOR);
                    break;
                case 4:
                    saveDefaultAccount = ParcelHelper2.readBoolean(parcel, param);
                    break;
                case 5:
                    crossClient = ParcelHelper2.readBoolean(parcel, param);
                    break;
                default:
                    // Unknown ids are skipped, so a parcel with extra fields still decodes.
                    ParcelHelper2.skipUnknownField(parcel, param);
            }
        }
        ParcelHelper2.checkFullyRead(parcel, header);
        return new ResolveAccountResponse(version, binder, connectionResult, saveDefaultAccount, crossClient);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ResolveAccountResponse[size];
    }
}
