package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentOwnerProvider extends ep4 implements xn4 {

    public final Fragment fragment;

    public FragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return fragment;
    }
}
