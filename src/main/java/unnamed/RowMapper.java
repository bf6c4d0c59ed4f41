package unnamed;

import android.database.Cursor;

/**
 * Converts cursor rows to T and exposes the schema of the table it reads.
 */
public interface RowMapper<T> {

    T readRow(Cursor cursor, int offset);

    DbTable.Schema getSchema();
}
