/*
 * Rebuilds a zzc from a parcel by reading a header that gives the end offset, then reading tagged
 * fields until that offset; absent fields stay false or zero.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.clearcut.zzc;

public final class LogEventCreator implements Parcelable.Creator {

    public final Object createFromParcel(Parcel parcel) {
        int headerSize = ParcelHelper2.readHeader(parcel);

        long eventTimeMillis = 0L;
        long uptimeMillis = 0L;
        boolean isUtc = false;

        while (parcel.dataPosition() < headerSize) {
            int fieldHeader = parcel.readInt();
            // The low 16 bits of each field header are the field id; other ids are skipped so the
            // loop still reaches the end offset.
            switch ('\uffff' & fieldHeader) {
                case 1:
                    isUtc = ParcelHelper2.readBoolean(parcel, fieldHeader);
                    break;
                case 2:
                    uptimeMillis = ParcelHelper2.readLong(parcel, fieldHeader);
                    break;
                case 3:
                    eventTimeMillis = ParcelHelper2.readLong(parcel, fieldHeader);
                    break;
                default:
                    ParcelHelper2.skipField(parcel, fieldHeader);
            }
        }

        ParcelHelper2.ensureEnd(parcel, headerSize);
        // Arguments go as field 1, then field 3, then field 2, not in id order.
        return new zzc(isUtc, eventTimeMillis, uptimeMillis);
    }

    public final Object[] newArray(int size) {
        return new zzc[size];
    }

}
