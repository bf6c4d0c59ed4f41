/*
 * Declares a value type whose platform enum names two source kinds, each tagged with an integer
 * code that the constructor does not keep.
 */
package unnamed;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class DeviceSourceInfo {
    public static enum PlatformType {
        UNKNOWN(0),
        ANDROID_FIREBASE(23);

        PlatformType(int value) {
        }
    }
}
