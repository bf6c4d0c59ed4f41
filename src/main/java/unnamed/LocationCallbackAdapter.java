/*
 * A final class that extends zzs and adds no members.
 */
package unnamed;

import com.google.android.gms.location.zzs;

public final class LocationCallbackAdapter extends zzs {
}
