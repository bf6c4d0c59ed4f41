/*
 * Zero-argument function that returns the fragment it was built with, so a lazy chain can fetch
 * that fragment as its owner on demand.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerProvider extends Lambda implements ThunkFunction {
    public final Fragment fragment;

    public FragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return this.fragment;
    }
}
