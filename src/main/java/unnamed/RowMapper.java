/*
 * Reads a value of type T from a cursor at a given offset and reports the EntityConverter column
 * type it maps to.
 */
package unnamed;

import android.database.Cursor;

import nl.qbusict.cupboard.convert.EntityConverter;

public interface RowMapper<T> {

    T readRow(Cursor cursor, int offset);

    EntityConverter.ColumnType getSchema();
}
