/*
 * Supplies Cupboard field converters that map Java values to SQLite column types and back. A
 * static map, filled once at class load, pairs each supported class, primitive and boxed alike,
 * with a converter, and create looks the requested type up there. Each converter declares a column
 * type, reads one cursor column by index, and writes a value into ContentValues under a given key.
 * Big numbers are kept as text, dates as epoch milliseconds and byte arrays as blobs.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;

import nl.qbusict.cupboard.Cupboard;
import nl.qbusict.cupboard.convert.EntityConverter;
import nl.qbusict.cupboard.convert.FieldConverter;
import nl.qbusict.cupboard.convert.FieldConverterFactory;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;
import java.util.HashMap;

public class CursorValueConverters implements FieldConverterFactory {

    /**
     * Primitive and boxed forms get separate instances of the same converter class. A capacity of
     * 25 gives a 32-slot table with a resize threshold of 24, so the 19 entries fit without
     * rehashing. The map is public and mutable, so an entry added here is seen by every factory
     * instance.
     */
    public static HashMap<Type, FieldConverter<?>> converters;

    static {
        converters = new HashMap<Type, FieldConverter<?>>(25);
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

    @Override
    public FieldConverter<?> create(Cupboard registry, Type type) {
        FieldConverter<?> converter;
        // Only plain Class types are looked up; a parameterized type such as List<String> gives
        // null, as does any class missing from the map.
        if (type instanceof Class) {
            converter = converters.get(type);
        } else {
            converter = null;
        }
        return converter;
    }

    /**
     * Stores a byte in an INTEGER column; reading casts the int to byte and keeps only the low 8
     * bits, so a stored 300 comes back as 44.
     */
    public static class ByteConverter implements FieldConverter {

        private ByteConverter() {
        }

        @Override
        public EntityConverter.ColumnType getColumnType() {
            return EntityConverter.ColumnType.INTEGER;
        }

        @Override
        public Object fromCursorValue(Cursor cursor, int index) {
            return (byte) cursor.getInt(index);
        }

        @Override
        public void toContentValue(Object value, String key, ContentValues values) {
            // The value is cast to Byte, so passing any other type throws ClassCastException.
            values.put(key, (Byte) value);
        }
    }

    /**
     * Maps long values to an INTEGER column with no conversion either way.
     */
    public static class LongConverter implements FieldConverter {

        private LongConverter() {
        }

        @Override
        public EntityConverter.ColumnType getColumnType() {
            return EntityConverter.ColumnType.INTEGER;
        }

        @Override
        public Object fromCursorValue(Cursor cursor, int index) {
            return cursor.getLong(index);
        }

        @Override
        public void toContentValue(Object value, String key, ContentValues values) {
            values.put(key, (Long) value);
        }
    }

    /**
     * Stores booleans in an INTEGER column and reads them back from either an integer or a text
     * form.
     */
    public static class BooleanConverter implements FieldConverter {

        private BooleanConverter() {
        }

        @Override
        public EntityConverter.ColumnType getColumnType() {
            return EntityConverter.ColumnType.INTEGER;
        }

        @Override
        public Object fromCursorValue(Cursor cursor, int index) {
            Boolean result;
            // If getInt throws NumberFormatException, the column is read as text, and only the
            // exact lowercase string "true" gives true; "TRUE" or "1" give false.
            try {
                boolean isTrue;
                // Only an integer exactly equal to 1 reads as true; 0, 2 and -1 all read as false.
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

        @Override
        public void toContentValue(Object value, String key, ContentValues values) {
            values.put(key, (Boolean) value);
        }
    }

    /**
     * Keeps a Date as its epoch-millisecond long in an INTEGER column.
     */
    public static class DateConverter implements FieldConverter {

        private DateConverter() {
        }

        @Override
        public EntityConverter.ColumnType getColumnType() {
            return EntityConverter.ColumnType.INTEGER;
        }

        @Override
        public Object fromCursorValue(Cursor cursor, int index) {
            // A stored 0 reads back as the epoch instant and 86400000 as one day later; each read
            // builds a new Date.
            return new Date(cursor.getLong(index));
        }

        @Override
        public void toContentValue(Object value, String key, ContentValues values) {
            // Stored as milliseconds since the epoch, as fromCursorValue reads it.
            if (value == null) {
                values.putNull(key);
            } else {
                values.put(key, ((Date) value).getTime());
            }
        }
    }

    /**
     * Typed on byte[], so values move to and from a BLOB column without any cast or conversion.
     */
    public static class BlobConverter implements FieldConverter<byte[]> {

        private BlobConverter() {
        }

        @Override
        public EntityConverter.ColumnType getColumnType() {
            return EntityConverter.ColumnType.BLOB;
        }

        @Override
        public byte[] fromCursorValue(Cursor cursor, int index) {
            return cursor.getBlob(index);
        }

        @Override
        public void toContentValue(byte[] value, String key, ContentValues values) {
            values.put(key, value);
        }
    }

    /**
     * Reads and writes doubles through a REAL column.
     */
    public static class DoubleConverter implements FieldConverter {

        private DoubleConverter() {
        }

        @Override
        public EntityConverter.ColumnType getColumnType() {
            return EntityConverter.ColumnType.REAL;
        }

        @Override
        public Object fromCursorValue(Cursor cursor, int index) {
            return cursor.getDouble(index);
        }

        @Override
        public void toContentValue(Object value, String key, ContentValues values) {
            values.put(key, (Double) value);
        }
    }

    /**
     * Declares a REAL column, while reading goes through Cursor.getShort and writing casts the
     * value to Short.
     */
    public static class ShortConverter implements FieldConverter {

        private ShortConverter() {
        }

        @Override
        public EntityConverter.ColumnType getColumnType() {
            return EntityConverter.ColumnType.REAL;
        }

        @Override
        public Object fromCursorValue(Cursor cursor, int index) {
            return cursor.getShort(index);
        }

        @Override
        public void toContentValue(Object value, String key, ContentValues values) {
            values.put(key, (Short) value);
        }
    }

    /**
     * Floats use a REAL column; reading goes through getFloat, so the value comes back at float
     * precision.
     */
    public static class FloatConverter implements FieldConverter {

        private FloatConverter() {
        }

        @Override
        public EntityConverter.ColumnType getColumnType() {
            return EntityConverter.ColumnType.REAL;
        }

        @Override
        public Object fromCursorValue(Cursor cursor, int index) {
            return cursor.getFloat(index);
        }

        @Override
        public void toContentValue(Object value, String key, ContentValues values) {
            values.put(key, (Float) value);
        }
    }

    /**
     * Ints use an INTEGER column, with getInt on read and an Integer cast on write.
     */
    public static class IntegerConverter implements FieldConverter {

        private IntegerConverter() {
        }

        @Override
        public EntityConverter.ColumnType getColumnType() {
            return EntityConverter.ColumnType.INTEGER;
        }

        @Override
        public Object fromCursorValue(Cursor cursor, int index) {
            return cursor.getInt(index);
        }

        @Override
        public void toContentValue(Object value, String key, ContentValues values) {
            values.put(key, (Integer) value);
        }
    }

    /**
     * Strings map to a TEXT column, and reading returns whatever getString gives for that column.
     */
    public static class StringConverter implements FieldConverter {

        private StringConverter() {
        }

        @Override
        public EntityConverter.ColumnType getColumnType() {
            return EntityConverter.ColumnType.TEXT;
        }

        @Override
        public Object fromCursorValue(Cursor cursor, int index) {
            return cursor.getString(index);
        }

        @Override
        public void toContentValue(Object value, String key, ContentValues values) {
            values.put(key, (String) value);
        }
    }

    /**
     * Keeps a BigInteger as its decimal text in a TEXT column.
     */
    public static class BigIntegerConverter implements FieldConverter {

        private BigIntegerConverter() {
        }

        @Override
        public EntityConverter.ColumnType getColumnType() {
            return EntityConverter.ColumnType.TEXT;
        }

        @Override
        public Object fromCursorValue(Cursor cursor, int index) {
            // The stored text must be a base-10 integer such as "123456789012345678901234567890";
            // any other text makes the BigInteger constructor throw NumberFormatException.
            return new BigInteger(cursor.getString(index));
        }

        @Override
        public void toContentValue(Object value, String key, ContentValues values) {
            // Stored as text, as fromCursorValue reads it.
            values.put(key, value == null ? null : value.toString());
        }
    }

    /**
     * Keeps a BigDecimal as text, and reading parses it back, which preserves its scale: "1.50"
     * returns with scale 2 and is not equal to 1.5.
     */
    public static class BigDecimalConverter implements FieldConverter {

        private BigDecimalConverter() {
        }

        @Override
        public EntityConverter.ColumnType getColumnType() {
            return EntityConverter.ColumnType.TEXT;
        }

        @Override
        public Object fromCursorValue(Cursor cursor, int index) {
            return new BigDecimal(cursor.getString(index));
        }

        @Override
        public void toContentValue(Object value, String key, ContentValues values) {
            // Stored as text, as fromCursorValue reads it.
            values.put(key, value == null ? null : value.toString());
        }
    }
}
