/*
 * A zero-argument Kotlin function object that returns the fragment captured at construction, so
 * lazy code can fetch the owner on demand.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class OwnerFragmentProvider extends Lambda implements Function0 {
    public final Fragment owner;

    @Override
    public final Object invoke() {
        return this.owner;
    }

    public OwnerFragmentProvider(Fragment fragment) {
        super(0);
        this.owner = fragment;
    }
}
