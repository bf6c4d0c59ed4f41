/*
 * Queries the ContentQuerySource's resolver with its URI and fixed projection, using no selection
 * and no sort order. Each row becomes a map entry from column 0 to column 1. A null cursor and a
 * zero-row cursor both give an empty map.
 */
package unnamed;

import android.database.Cursor;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

// Reads a two-column (key, value) cursor into a map.
public final class CursorToMap implements ValueLoader {
    public final ContentQuerySource source;

    public CursorToMap(ContentQuerySource source) {
        this.source = source;
    }

    @Override
    public final Object load() {
        ContentQuerySource querySource = this.source;
        Cursor query = querySource.contentResolver.query(querySource.uri, ContentQuerySource.PROJECTION, (String) null, (String[]) null, (String) null);
        Map map = null;
        if (query == null) {
            return Collections.emptyMap();
        }
        try {
            int count = query.getCount();
            if (count == 0) {
                map = Collections.emptyMap();
            } else {
                // Up to 256 rows go into the compact map. Larger results use a HashMap sized to
                // the row count with load factor 1.0, so it never resizes. For example, 300 rows
                // give capacity 512.
                if (count <= 256) {
                    map = new CompactArrayMap(count);
                } else {
                    map = new HashMap(count, 1.0f);
                }
                while (query.moveToNext()) {
                    // If a key repeats, the value from the later row wins.
                    map.put(query.getString(0), query.getString(1));
                }
            }
            return map;
        } finally {
            // Closes the cursor even when reading throws.
            query.close();
        }
    }
}
