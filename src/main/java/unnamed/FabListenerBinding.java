/*
 * Pairs a floating action button with a FloatingActionButton.a object, both final and marked
 * non-null, and can stand wherever a FabController.VisibilityListener is expected through the
 * interface it declares.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Util that will bind listener and its fab button.
 */
public class FabListenerBinding implements FabController.VisibilityListener {

  @NonNull
  public final FloatingActionButton button;

  @NonNull
  public final FloatingActionButton.a listener;

  /**
   * No null check is made here; the annotations only state what callers must pass.
   */
  public FabListenerBinding(
      @NonNull FloatingActionButton button,
      @NonNull FloatingActionButton.a listener) {

    this.button = button;
    this.listener = listener;
  }
}
