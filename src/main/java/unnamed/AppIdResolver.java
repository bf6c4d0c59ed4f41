/*
 * Maps strings for app setup: one helper picks the partner of a key from two parallel arrays, and
 * the other reads the "google_app_id" resource from the context's resources.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

public final class AppIdResolver {
    /**
     * Scans only the first min(length) pairs, where null matches null, and returns the partner of
     * the first match; for "b" with keys ["a","b"] and values ["1","2"] it returns "2", and no
     * match gives null.
     */
    public static String mapStringArrays(String str, String[] strArr, String[] strArr2) {
        ParcelHelper2.checkNotNull(strArr);
        ParcelHelper2.checkNotNull(strArr2);
        int min = Math.min(strArr.length, strArr2.length);
        for (int i = 0; i < min; i++) {
            if ((str == null && strArr[i] == null) || (str != null && str.equals(strArr[i]))) {
                return strArr2[i];
            }
        }
        return null;
    }

    public static String getGoogleAppId(Context context, String googleAppId, String appIdResourceValue) {
        Resources resources;

        ParcelHelper2.checkNotNull(context);

        resources = context.getResources();

        // A null or empty value is replaced by ParcelHelper2.resolvePackageName(context) before
        // the resource lookup.
        String finalValue = TextUtils.isEmpty(appIdResourceValue) ? ParcelHelper2.resolvePackageName(context) : appIdResourceValue;

        return ParcelHelper2.getResourceString("google_app_id", resources, finalValue);
    }
}
