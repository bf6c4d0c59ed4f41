/*
 * Lookup tables that map ProtoJavaType and ProtoKind constants to small case numbers for switches.
 * Slots never set stay 0, which matches no case.
 */
package unnamed;

public final class ProtoSwitchMaps {
    public static final int[] $SwitchMap$unnamed$ProtoJavaType = new int[ProtoJavaType.values().length];
    public static final int[] $SwitchMap$unnamed$ProtoKind;

    static {
        // Each entry sits in its own try so a constant missing at run time leaves only its slot at
        // 0 while the rest still fill.
        try {
            $SwitchMap$unnamed$ProtoJavaType[ProtoJavaType.BYTE_STRING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ProtoJavaType[ProtoJavaType.MESSAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ProtoJavaType[ProtoJavaType.STRING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$ProtoKind = new int[ProtoKind.values().length];
        try {
            // These entries use fixed positions instead of ordinal() calls, so they hold only
            // while ProtoKind keeps its constants in the same order.
            $SwitchMap$unnamed$ProtoKind[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ProtoKind[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ProtoKind[0] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
