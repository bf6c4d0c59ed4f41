package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.dynamite.zzm;

/**
 * Forwards both lookups unchanged to DynamiteModule's static methods: zzb to the local version,
 * zza to the remote one, which can throw DynamiteModule.LoadingException.
 */
public final class DynamiteLoaderImpl implements zzm {

    @Override
    public final int zzb(Context context, String str) {
        return DynamiteModule.getLocalVersion(context, str);
    }

    @Override
    public final int zza(Context context, String str, boolean z) throws DynamiteModule.LoadingException {
        return DynamiteModule.zza(context, str, z);
    }
}
