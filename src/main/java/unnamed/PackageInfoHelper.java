package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

public class PackageInfoHelper {
    public final Context context;

    public PackageInfoHelper(Context context) {
        this.context = context;
    }

    public PackageInfo getPackageInfo2(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(packageName, flags);
    }

    public ApplicationInfo getApplicationInfo2(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    public boolean isCallerInstantApp() {
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return InstantAppChecker.isInstantApp(this.context);
        }

        if (ParcelHelper2.isAtLeastO()) {
            String callingPackageNameForPreSandboxTBuild = this.context.getPackageManager().getNameForUid(Binder.getCallingUid());

            if (callingPackageNameForPreSandboxTBuild != null) {
                return this.context.getPackageManager().isInstantApp(callingPackageNameForPreSandboxTBuild);
            }
        }

        return false;
    }
}
