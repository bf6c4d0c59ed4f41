package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.dynamite.zzm;
import com.google.android.gms.dynamite.zzn;

/**
 * Chooses a module source: -1 for local, 1 for remote, and 0 when neither version exists.
 */
public final class DynamiteVersionSelector implements DynamiteModule.VersionPolicy {
    @Override // com.google.android.gms.dynamite.DynamiteModule.VersionPolicy
    public final zzn zza(Context context, String moduleName, zzm versions) throws DynamiteModule.LoadingException {
        zzn result = new zzn();
        result.zza = versions.zzb(context, moduleName);
        // zza and zzb of the result are the local and remote versions, zzc the choice. The third
        // argument to the remote version look-up (versions.zza) is true only when there is no local
        // version.
        if (result.zza != 0) {
            result.zzb = versions.zza(context, moduleName, false);
        } else {
            result.zzb = versions.zza(context, moduleName, true);
        }
        if (result.zza == 0 && result.zzb == 0) {
            result.zzc = 0;
        } else if (result.zza >= result.zzb) {
            result.zzc = -1;
        } else {
            result.zzc = 1;
        }
        return result;
    }
}
