/*
 * A zero-argument function object whose invoke returns the fragment given at construction,
 * unchanged, on every call.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerProvider extends Lambda implements ThunkFunction {

  public final Fragment fragment;

  @Override
  public Object invoke() {
    return this.fragment;
  }

  public FragmentOwnerProvider(Fragment fragment) {
    super(0);

    this.fragment = fragment;
  }
}
