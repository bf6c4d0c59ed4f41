/*
 * Enumerates protobuf field kinds, each paired with its zero value; ENUM and MESSAGE carry null
 * instead.
 */
package unnamed;

import com.google.protobuf.ByteString;

public enum FieldType2
{
    INT(0),
    LONG(0L),
    FLOAT(0f),
    DOUBLE(0D),
    BOOLEAN(Boolean.FALSE),
    STRING(""),
    BYTE_STRING(ByteString.EMPTY),
    ENUM(null),
    MESSAGE(null);

    FieldType2(Object defaultValue)
    {
        this.defaultValue = defaultValue;
    }

    public final Object defaultValue;
}
