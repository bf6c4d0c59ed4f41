package unnamed;

import android.view.View;

/**
 * A {@link WindowInsetsListener} that lets the helper recompute one inset value and, when it
 * differs, dispatches a copy of the insets carrying the new value.
 */
public class WindowInsetsApplier implements WindowInsetsListener {
  public final ConfigValue helper;

  public WindowInsetsApplier(ConfigValue helper) {
    this.helper = helper;
  }

  @Override
  public vb onApplyWindowInsets(
      final View view, vb insets) {
    final int oldIme = insets.e();
    final int newIme = helper.adjustInset(insets, null);

    if (oldIme != newIme) {
      insets = insets.i(insets.c(), newIme, insets.d(), insets.b());
    }

    return mb.O(view, insets);
  }
}
