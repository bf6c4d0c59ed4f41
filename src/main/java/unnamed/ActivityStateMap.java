/*
 * Holds a lookup table from the ordinal of each GeneratedMessageLite.MethodToInvoke constant to a
 * small case number, so a switch can branch on an int instead of on the enum. The table is filled
 * once, when the class loads.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

// switch map from the ordinals of GeneratedMessageLite.MethodToInvoke to case numbers
public final class ActivityStateMap {
    public static final int[] ordinalMap;

    static {
        // The array has one slot per enum constant, so any ordinal is a valid index; ordinals
        // given no case number keep the default 0.
        ordinalMap =
                new int[GeneratedMessageLite.MethodToInvoke.values().length];
        try {
            // Seven ordinals are mapped here, and each gets a distinct case number from 1 to 7.
            ActivityStateMap.ordinalMap[3] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ActivityStateMap.ordinalMap[4] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ActivityStateMap.ordinalMap[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ActivityStateMap.ordinalMap[5] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ActivityStateMap.ordinalMap[6] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ActivityStateMap.ordinalMap[0] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ActivityStateMap.ordinalMap[1] = 7;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
