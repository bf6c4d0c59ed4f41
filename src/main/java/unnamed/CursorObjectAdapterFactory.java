/*
 * Lets Cupboard persist a field whose type is itself a registered entity by storing only that
 * entity's id in an INTEGER column. The factory hands out a CursorObjectAdapter for such classes
 * and returns null for every other type, which leaves them to other converters. The adapter writes
 * the id through the entity's own converter and, when reading, rebuilds a bare instance that
 * carries just that id.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;

import nl.qbusict.cupboard.Cupboard;
import nl.qbusict.cupboard.convert.EntityConverter;
import nl.qbusict.cupboard.convert.FieldConverter;
import nl.qbusict.cupboard.convert.FieldConverterFactory;

import java.lang.reflect.Type;

public class CursorObjectAdapterFactory implements FieldConverterFactory {
    @Override
    public FieldConverter<?> create(final Cupboard registry,
                               final Type type) {
        // Parameterized and other non-Class types are declined here.
        if (!(type instanceof Class)) return null;
        final Class<?> cls = (Class<?>) type;
        final boolean hasEntity = registry.isRegisteredEntity(cls);
        if (!hasEntity) return null;
        final EntityConverter<Object> map = (EntityConverter<Object>) registry.getEntityConverter(cls);
        return new CursorObjectAdapter((Class<Object>) cls, map);
    }

    public static class CursorObjectAdapter implements FieldConverter<Object> {
        public final EntityConverter<Object> mapper;
        public final Class<Object> type;

        public CursorObjectAdapter(final Class<Object> type,
                                   final EntityConverter<?> mapper) {
            this.mapper = (EntityConverter<Object>) mapper;
            this.type = type;
        }

        @Override
        public EntityConverter.ColumnType getColumnType() {
            // INTEGER matches the long id read back in fromCursorValue.
            return EntityConverter.ColumnType.INTEGER;
        }

        @Override
        public Object fromCursorValue(final Cursor cursor,
                              final int position) {
            final long id = cursor.getLong(position);
            final Object obj;
            try {
                // Class.newInstance needs an accessible no-argument constructor, and its checked
                // failures are rethrown as unchecked exceptions.
                obj = type.newInstance();
            } catch (IllegalAccessException iae) {
                throw new RuntimeException(iae);
            } catch (InstantiationException ie) {
                throw new RuntimeException(ie);
            }
            // Every other field keeps whatever the constructor set, so loading the rest of the row
            // is left to the caller.
            mapper.setId(id, obj);
            return obj;
        }

        /**
         * Stores the entity's id under key; an entity without an id stores null.
         */
        @Override
        public void toContentValue(final Object value, final String key,
                                   final ContentValues values) {
            values.put(key, mapper.getId(value));
        }
    }
}
