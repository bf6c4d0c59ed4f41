/*
 * Kotlin two-argument function that builds a StoreSearchViewHolder for the store search screen. It
 * receives the parent ViewGroup and the inflated item view.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.brisarix.mypoint.modules.brand.search.SearchStoreActivity;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StoreSearchViewHolderFactory extends Lambda
    implements Function2 {

  public final SearchStoreActivity activity;

  public StoreSearchViewHolderFactory(SearchStoreActivity activity) {
    // Arity 2 matches the two parameters of invoke.
    super(2);
    this.activity = activity;
  }

  @Override
  public final Object invoke(final Object $noName0, Object itemView) {
    // The parent is only checked for null, and the cast makes a non-ViewGroup argument fail with
    // ClassCastException.
    Intrinsics.checkNotNullParameter((ViewGroup) $noName0, "$noName_0");
    final View itemView1 = (View) itemView;
    Intrinsics.checkNotNullParameter(itemView1, "itemView");
    // The activity's storeMapLauncher is read at each invocation, so every holder gets the
    // launcher current at that moment.
    return new StoreSearchViewHolder(itemView1, this.activity.storeMapLauncher);
  }
}
