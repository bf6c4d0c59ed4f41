/*
 * Turns parcels into media browser results: a list of parcels becomes a list of MediaItems, a
 * single parcel becomes one MediaItem, and any other value sends null.
 */
package unnamed;

import android.media.browse.MediaBrowser;
import android.os.Parcel;
import android.service.media.MediaBrowserService;

import java.util.ArrayList;
import java.util.List;

public class ResultSender<T> {
    public MediaBrowserService.Result result;
    public ResultSender(MediaBrowserService.Result result) {
        this.result = result;
    }
    public void sendItems(T t) {
        if (t instanceof List) {
            // The element type is unchecked, so a non-Parcel element fails with ClassCastException
            // inside the loop.
            List<Parcel> parcels = (List<Parcel>) t;
            ArrayList<MediaBrowser.MediaItem> items = null;
            if (parcels != null) {
                items = new ArrayList<>();
                for (Parcel parcel : parcels) {
                    // Each parcel is rewound to position 0 before reading and recycled afterwards,
                    // so callers must not reuse these parcels.
                    parcel.setDataPosition(0);
                    items.add(MediaBrowser.MediaItem.CREATOR.createFromParcel(parcel));
                    parcel.recycle();
                }
            }
            result.sendResult(items);
        } else if (t instanceof Parcel) {
            Parcel parcel = (Parcel) t;
            parcel.setDataPosition(0);
            result.sendResult(MediaBrowser.MediaItem.CREATOR.createFromParcel(parcel));
            parcel.recycle();
        } else
            result.sendResult(null);
    }
}
