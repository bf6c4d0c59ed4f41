/*
 * Resolves a drawable resource id through AppCompat, wrapping the second context in the given
 * theme, and falls back to the platform Resources lookup when AppCompat is missing or cannot find
 * the resource.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;

public final class DrawableLoader {
    /**
     * Set to false for the whole process after the first NoClassDefFoundError, so later calls skip
     * AppCompat.
     */
    public static volatile boolean sUseResourcesCompat = true;

    // Tries the themed lookup first and falls back to the context's own resources.
    public static Drawable loadDrawable(Context context, Context context2, int i, Resources.Theme theme) {
        try {
            if (sUseResourcesCompat) {
                return AppCompatResources.getDrawable(theme != null ? new ContextThemeWrapper(context2, theme) : context2, i);
            }
        } catch (NoClassDefFoundError e) {
            sUseResourcesCompat = false;
        } catch (IllegalStateException e) {
            // When the two contexts come from different packages, ContextCompat is used instead;
            // within the same package the exception is rethrown.
            if (!context.getPackageName().equals(context2.getPackageName())) {
                return ContextCompat.getDrawable(context2, i);
            }
            throw e;
        } catch (Resources.NotFoundException e) {
        }
        // Reached when AppCompat is off or threw NotFoundException; a null theme is replaced by
        // the context's own theme for the platform call.
        if (theme == null) {
            theme = context2.getTheme();
        }

        return context2.getResources().getDrawable(i, theme);
    }
}
