/*
 * Cursor adapter base whose new row views come from inflating one layout resource; subclasses
 * still bind cursor data to those views.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cursoradapter.widget.CursorAdapter;

public abstract class LayoutCursorAdapter extends CursorAdapter {
    public int layoutResource;
    public int defaultLayoutResource;
    public LayoutInflater inflater;

    @Deprecated
    public LayoutCursorAdapter(Context context, int layoutResource, Cursor cursor, boolean autoRequery) {
        super(context, cursor, autoRequery);
        // Both the current and the default layout start as the given resource.
        this.layoutResource = defaultLayoutResource = layoutResource;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // attachToRoot is false so the row is not added to the parent here; the list attaches it
        // itself.
        return inflater.inflate(layoutResource, parent, false);
    }
}
