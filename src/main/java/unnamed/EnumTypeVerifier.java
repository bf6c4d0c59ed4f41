/*
 * Lets protobuf check an enum number: a value is in range exactly when MappedEnum.fromValue finds
 * a non-null match.
 */
package unnamed;

import com.google.protobuf.Internal;

public final class EnumTypeVerifier implements Internal.EnumVerifier {
    public static final Internal.EnumVerifier INSTANCE = new EnumTypeVerifier();

    @Override
    public final boolean isInRange(int value) {
        MappedEnum result = MappedEnum.fromValue(value);
        return result != null;
    }
}
