/*
 * Implements a DynamiteModule version policy. It asks the given zzm for values in a fixed order
 * and records in the result's zzc which check, if either, returned nonzero.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.dynamite.zzm;
import com.google.android.gms.dynamite.zzn;

public final class ModuleVersionSelector implements DynamiteModule.VersionPolicy {
   @Override
   public final zzn zza(Context context, String moduleName, zzm selectionResult) throws DynamiteModule.LoadingException {
      zzn moduleSelectionResult = new zzn();
      moduleSelectionResult.zza = selectionResult.zzb(context, moduleName);
      // A nonzero zzb result sets zzc to -1, and zza is then never called.
      if (moduleSelectionResult.zza != 0) {
         moduleSelectionResult.zzc = -1;
      } else {
         // This is reached only when zzb gave 0. A zero result here leaves zzc unassigned.
         moduleSelectionResult.zzb = selectionResult.zza(context, moduleName, true);
         if (moduleSelectionResult.zzb != 0) {
            moduleSelectionResult.zzc = 1;
         }
      }

      return moduleSelectionResult;
   }
}
