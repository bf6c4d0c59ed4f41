/*
 * Zero-argument function returning the fragment it was given; ViewModelStoreProvider calls it as
 * its owner producer.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Lambda;

/**
 * Explicit delegate to return the fragment itself
 */
public final class FragmentOwner extends Lambda<Fragment> implements ThunkFunction<Fragment> {
    public final Fragment fragment;

    public FragmentOwner(Fragment fragment) {
        // Arity 0 tells the Kotlin Lambda base that invoke takes no arguments.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Fragment invoke() {
        return fragment;
    }
}
