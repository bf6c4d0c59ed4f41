package unnamed;

import androidx.fragment.app.Fragment;

/**
 * No-argument callback returning the fragment it was built with, used here as the view model
 * owner.
 */
public final class AppLinkActionHandler_MembersInjector extends LambdaBase implements NoArgCallback {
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
