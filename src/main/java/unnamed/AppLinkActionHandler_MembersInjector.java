/*
 * Zero-argument function that returns the fragment it was built with; UsedVoucherFragment uses it
 * as the owner producer for its view model store.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class AppLinkActionHandler_MembersInjector extends Lambda implements Function0 {
    public final Fragment fragment;

    public AppLinkActionHandler_MembersInjector(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return fragment;
    }
}
