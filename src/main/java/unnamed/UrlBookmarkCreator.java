/*
 * Builds UrlBookmark objects by passing the whole parcel, with null as the second argument, to the
 * UrlBookmark constructor, and makes sized arrays for Parcelable array creation.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.barhopper.Barcode;

/**
 * Creates {@link Barcode.UrlBookmark} instances from a parcel.
 */
public final class UrlBookmarkCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new Barcode.UrlBookmark(parcel, null);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Barcode.UrlBookmark[i];
    }
}
