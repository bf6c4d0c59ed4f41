/*
 * Holds a context and two Clock instances given at construction; all three fields are final, so
 * the bundle cannot be rebound after it is created.
 */
package unnamed;

import com.google.android.datatransport.runtime.time.Clock;
import android.content.Context;

public class AppComponents {
    public final Context context;
    public final Clock firstHelper;
    public final Clock secondHelper;


    public AppComponents(Context context, Clock firstHelper, Clock secondHelper) {
        this.context = context;
        this.firstHelper = firstHelper;
        this.secondHelper = secondHelper;
    }

}
