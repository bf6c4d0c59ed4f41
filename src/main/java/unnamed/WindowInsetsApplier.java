package unnamed;

import android.view.View;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * A {@link WindowInsetsListener} that lets the helper recompute the top inset and, when it
 * differs, dispatches a copy of the insets carrying the new value.
 */
public class WindowInsetsApplier implements WindowInsetsListener {
  public final ConfigValue helper;

  public WindowInsetsApplier(ConfigValue helper) {
    this.helper = helper;
  }

  @Override
  public WindowInsetsCompat onApplyWindowInsets(
      final View view, WindowInsetsCompat insets) {
    final int oldTop = insets.getSystemWindowInsetTop();
    final int newTop = helper.adjustInset(insets, null);

    if (oldTop != newTop) {
      insets = insets.replaceSystemWindowInsets(insets.getSystemWindowInsetLeft(), newTop, insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
    }

    return ViewCompat.onApplyWindowInsets(view, insets);
  }
}
