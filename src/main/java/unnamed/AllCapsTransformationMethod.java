/*
 * Upper-cases text shown in a view, using the locale read from the context's configuration, and
 * ignores focus changes.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

/**
 * Transformation method for {@link android.widget.TextView}s that transforms the input to upper case.
 */
public class AllCapsTransformationMethod implements TransformationMethod {
  public Locale locale;

  public AllCapsTransformationMethod(Context context) {
    locale = context.getResources().getConfiguration().locale;
  }

  @Override
  public CharSequence getTransformation(CharSequence source, View view) {
    // Null stays null. Casing follows the stored locale, so "title" becomes "TİTLE" under a
    // Turkish locale. toString drops any spans in the source.
    return source != null ? source.toString().toUpperCase(locale) : null;
  }

  @Override
  public void onFocusChanged(
      View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {}
}
