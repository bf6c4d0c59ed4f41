package unnamed;

import android.database.Cursor;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;
import java.util.HashMap;

public class CursorValueConverters implements ConverterFactory {

    /**
     * Keyed by Type. Primitive and boxed forms, such as int and Integer, each get their own entry
     * so that both field kinds resolve.
     */
    public static HashMap<Type, ColumnConverter<?>> converters;

    static {
        // The initial capacity of 25 is rounded up to 32, which gives a resize threshold of 24.
        // The 19 entries below fit without rehashing.
        converters = new HashMap<Type, ColumnConverter<?>>(25);
        converters.put(BigDecimal.class, new BigDecimalConverter());
        converters.put(BigInteger.class, new BigIntegerConverter());
        converters.put(String.class, new StringConverter());
        converters.put(int.class, new IntegerConverter());
        converters.put(Integer.class, new IntegerConverter());
        converters.put(float.class, new FloatConverter());
        converters.put(Float.class, new FloatConverter());
        converters.put(short.class, new ShortConverter());
        converters.put(Short.class, new ShortConverter());
        converters.put(double.class, new DoubleConverter());
        converters.put(Double.class, new DoubleConverter());
        converters.put(long.class, new LongConverter());
        converters.put(Long.class, new LongConverter());
        converters.put(byte.class, new ByteConverter());
        converters.put(Byte.class, new ByteConverter());
        converters.put(byte[].class, new BlobConverter());
        converters.put(boolean.class, new BooleanConverter());
        converters.put(Boolean.class, new BooleanConverter());
        converters.put(Date.class, new DateConverter());
    }

    /**
     * Returns null for any Type that is not a plain Class, such as a parameterized List<String>,
     * and for classes without an entry.
     */
    @Override
    public ColumnConverter<?> create(ConverterRegistry registry, Type type) {
        ColumnConverter<?> converter;
        if (type instanceof Class) {
            converter = converters.get(type);
        } else {
            converter = null;
        }
        return converter;
    }

    /**
     * The private constructor means only the map above creates instances.
     */
    public static class ByteConverter implements ColumnConverter {

        private ByteConverter() {
        }

        @Override
        public EntityMapping.ColumnType getSchema() {
            return EntityMapping.ColumnType.INTEGER;
        }

        /**
         * The int is narrowed to a byte, keeping the low 8 bits. For example, 300 reads back as 44
         * and 255 reads back as -1.
         */
        @Override
        public Object readRow(Cursor cursor, int index) {
            return (byte) cursor.getInt(index);
        }
    }

    public static class LongConverter implements ColumnConverter {

        private LongConverter() {
        }

        @Override
        public EntityMapping.ColumnType getSchema() {
            return EntityMapping.ColumnType.INTEGER;
        }

        @Override
        public Object readRow(Cursor cursor, int index) {
            return cursor.getLong(index);
        }
    }

    public static class BooleanConverter implements ColumnConverter {

        private BooleanConverter() {
        }

        @Override
        public EntityMapping.ColumnType getSchema() {
            return EntityMapping.ColumnType.INTEGER;
        }

        /**
         * Only the value 1 reads as true, so 2 or -1 give false. In the text fallback, only the
         * exact string "true" is true.
         */
        @Override
        public Object readRow(Cursor cursor, int index) {
            Boolean result;
            try {
                boolean isTrue;
                if (cursor.getInt(index) == 1) {
                    isTrue = true;
                } else {
                    isTrue = false;
                }

                result = isTrue;
            } catch (NumberFormatException e) {
                // stored as text
                result = "true".equals(cursor.getString(index));
            }

            return result;
        }
    }

    public static class DateConverter implements ColumnConverter {

        private DateConverter() {
        }

        @Override
        public EntityMapping.ColumnType getSchema() {
            return EntityMapping.ColumnType.INTEGER;
        }

        /**
         * The column holds milliseconds since the epoch. For example, 0 becomes
         * 1970-01-01T00:00:00Z.
         */
        @Override
        public Object readRow(Cursor cursor, int index) {
            return new Date(cursor.getLong(index));
        }
    }

    public static class BlobConverter implements ColumnConverter<byte[]> {

        private BlobConverter() {
        }

        @Override
        public EntityMapping.ColumnType getSchema() {
            return EntityMapping.ColumnType.BLOB;
        }

        @Override
        public byte[] readRow(Cursor cursor, int index) {
            return cursor.getBlob(index);
        }
    }

    public static class DoubleConverter implements ColumnConverter {

        private DoubleConverter() {
        }

        @Override
        public EntityMapping.ColumnType getSchema() {
            return EntityMapping.ColumnType.REAL;
        }

        @Override
        public Object readRow(Cursor cursor, int index) {
            return cursor.getDouble(index);
        }
    }

    public static class ShortConverter implements ColumnConverter {

        private ShortConverter() {
        }

        @Override
        public EntityMapping.ColumnType getSchema() {
            return EntityMapping.ColumnType.REAL;
        }

        @Override
        public Object readRow(Cursor cursor, int index) {
            return cursor.getShort(index);
        }
    }

    public static class FloatConverter implements ColumnConverter {

        private FloatConverter() {
        }

        @Override
        public EntityMapping.ColumnType getSchema() {
            return EntityMapping.ColumnType.REAL;
        }

        @Override
        public Object readRow(Cursor cursor, int index) {
            return cursor.getFloat(index);
        }
    }

    public static class IntegerConverter implements ColumnConverter {

        private IntegerConverter() {
        }

        @Override
        public EntityMapping.ColumnType getSchema() {
            return EntityMapping.ColumnType.INTEGER;
        }

        @Override
        public Object readRow(Cursor cursor, int index) {
            return cursor.getInt(index);
        }
    }

    public static class StringConverter implements ColumnConverter {

        private StringConverter() {
        }

        @Override
        public EntityMapping.ColumnType getSchema() {
            return EntityMapping.ColumnType.TEXT;
        }

        @Override
        public Object readRow(Cursor cursor, int index) {
            return cursor.getString(index);
        }
    }

    public static class BigIntegerConverter implements ColumnConverter {

        private BigIntegerConverter() {
        }

        @Override
        public EntityMapping.ColumnType getSchema() {
            return EntityMapping.ColumnType.TEXT;
        }

        /**
         * Text that is not a valid integer makes the constructor throw NumberFormatException.
         */
        @Override
        public Object readRow(Cursor cursor, int index) {
            return new BigInteger(cursor.getString(index));
        }
    }

    public static class BigDecimalConverter implements ColumnConverter {

        private BigDecimalConverter() {
        }

        @Override
        public EntityMapping.ColumnType getSchema() {
            return EntityMapping.ColumnType.TEXT;
        }

        /**
         * Text that is not a valid decimal makes the constructor throw NumberFormatException.
         */
        @Override
        public Object readRow(Cursor cursor, int index) {
            return new BigDecimal(cursor.getString(index));
        }
    }
}
