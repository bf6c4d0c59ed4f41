package unnamed;

import android.content.Context;

public class AppComponents {
    public final Context context;
    public final HelperComponent firstHelper;
    public final HelperComponent secondHelper;


    /**
     * Stores the arguments as given, and none is checked for null.
     */
    public AppComponents(Context context, HelperComponent firstHelper, HelperComponent secondHelper) {
        this.context = context;
        this.firstHelper = firstHelper;
        this.secondHelper = secondHelper;
    }

}
