/*
 * Thin wrapper over the Context's PackageManager for package and application lookups, plus a check
 * of whether the app calling through Binder is an instant app.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.common.wrappers.InstantApps;

public class PackageInfoHelper {
    public final Context context;

    public PackageInfoHelper(Context context) {
        this.context = context;
    }

    /**
     * Throws NameNotFoundException when no package of that name is installed; flags go to
     * PackageManager unchanged.
     */
    public PackageInfo getPackageInfo2(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(packageName, flags);
    }

    public ApplicationInfo getApplicationInfo2(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    public boolean isCallerInstantApp() {
        // Outside a Binder call, or when the app calls itself, the calling uid equals this
        // process's uid, so the check is about this app.
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return InstantApps.isInstantApp(this.context);
        }

        // PackageManager.isInstantApp(String) needs Android O, so older versions and uids with no
        // name fall through to false.
        if (PlatformVersion.isAtLeastO()) {
            String callingPackageNameForPreSandboxTBuild = this.context.getPackageManager().getNameForUid(Binder.getCallingUid());

            if (callingPackageNameForPreSandboxTBuild != null) {
                return this.context.getPackageManager().isInstantApp(callingPackageNameForPreSandboxTBuild);
            }
        }

        return false;
    }
}
