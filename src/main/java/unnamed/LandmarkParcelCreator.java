/*
 * Rebuilds a LandmarkParcel from a SafeParcel-encoded Parcel by reading tagged fields up to the
 * object's end position. Field 1 is the version code, fields 2 and 3 are the x and y floats, and
 * field 4 is the type. Unknown ids are skipped, and any field that is absent keeps its zero
 * default.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.vision.face.internal.client.LandmarkParcel;

public final class LandmarkParcelCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      int versionCode = 0;
      float x = 0.0F;
      float y = 0.0F;
      int type = 0;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // The low 16 bits of the header are the field id; the whole header is passed on so the
         // reader can find the field's length.
         int fieldId = '\uffff' & header;
         if (fieldId != 1) {
            if (fieldId != 2) {
               if (fieldId != 3) {
                  if (fieldId != 4) {
                     SafeParcelReader.skipUnknownField(parcel, header);
                  } else {
                     type = SafeParcelReader.readInt(parcel, header);
                  }
               } else {
                  y = SafeParcelReader.readFloat(parcel, header);
               }
            } else {
               x = SafeParcelReader.readFloat(parcel, header);
            }
         } else {
            versionCode = SafeParcelReader.readInt(parcel, header);
         }
      }

      // Throws if reading stopped anywhere other than the recorded end.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new LandmarkParcel(versionCode,x,y,type);
   }

   @Override
   public final Object[] newArray(int size) {
      return new LandmarkParcel[size];
   }
}
