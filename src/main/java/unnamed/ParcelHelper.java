/*
 * Writes the int 1 into a parcel as a flag. The static block only fetches the class loader.
 */
package unnamed;

import android.os.Parcel;

public class ParcelHelper {
    static {
        ParcelHelper.class.getClassLoader();
    }

    public static void writeFlag(Parcel parcel) {
        parcel.writeInt(1);
    }
}
