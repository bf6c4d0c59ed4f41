package unnamed;

import android.database.Cursor;

import java.lang.reflect.Type;

public class CursorObjectAdapterFactory implements RowMapperFactory {
    @Override
    public RowMapper<?> create(final EntityRegistry registry,
                               final Type type) {
        // Only a raw Class can be mapped; a parameterized or other Type returns null, meaning this
        // factory does not handle it.
        if (!(type instanceof Class)) return null;
        final Class<?> cls = (Class<?>) type;
        // Looks for a registered superclass, so subclasses of a registered entity are accepted
        // too.
        final boolean hasEntity = registry.findRegisteredSuperclass(cls) != null;
        if (!hasEntity) return null;
        final EntityMapper<Object> map = (EntityMapper<Object>) registry.getEntityInfo(cls);
        return new CursorObjectAdapter((Class<Object>) cls, map);
    }

    public static class CursorObjectAdapter implements RowMapper<Object> {
        public final EntityMapper<Object> mapper;
        public final Class<Object> type;

        public CursorObjectAdapter(final Class<Object> type,
                                   final EntityMapper<?> mapper) {
            this.mapper = (EntityMapper<Object>) mapper;
            this.type = type;
        }

        @Override
        public EntityMapper.ColumnType getSchema() {
            // The column holds only the entity id, hence INTEGER.
            return EntityMapper.ColumnType.INTEGER;
        }

        @Override
        public Object readRow(final Cursor cursor,
                              final int position) {
            // The cursor column at position is read as the id; the object gets that id and nothing
            // else.
            final long id = cursor.getLong(position);
            final Object obj;
            try {
                // Needs an accessible no-argument constructor; failures surface as unchecked
                // RuntimeException.
                obj = type.newInstance();
            } catch (IllegalAccessException iae) {
                throw new RuntimeException(iae);
            } catch (InstantiationException ie) {
                throw new RuntimeException(ie);
            }
            mapper.setId(id, obj);
            return obj;
        }
    }
}
