package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/**
 * Prefers a local module version and only looks for a remote one when there is no local version.
 */
public final class ModuleVersionSelector implements DynamiteModule.VersionPolicy {
   @Override
   public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String moduleName, DynamiteModule.VersionPolicy.IVersions selectionResult) throws DynamiteModule.LoadingException {
      DynamiteModule.VersionPolicy.SelectionResult moduleSelectionResult = new DynamiteModule.VersionPolicy.SelectionResult();
      moduleSelectionResult.localVersion = selectionResult.a(context, moduleName);
      if (moduleSelectionResult.localVersion != 0) {
         // -1 selects the local version. If both versions are zero, selection keeps its default
         // and nothing is chosen.
         moduleSelectionResult.selection = -1;
      } else {
         moduleSelectionResult.remoteVersion = selectionResult.b(context, moduleName, true);
         if (moduleSelectionResult.remoteVersion != 0) {
            moduleSelectionResult.selection = 1;
         }
      }

      return moduleSelectionResult;
   }
}
