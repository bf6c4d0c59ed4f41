/*
 * Immutable value that pairs a success flag with optional config data. Equality, hashing and text
 * are all built from both fields.
 */
package unnamed;

import com.moengage.core.internal.model.ConfigApiData;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigApiResponse {

    public final boolean isSuccessful;
    public final ConfigApiData configApiData;

    public ConfigApiResponse(boolean isSuccessful,
                             ConfigApiData configApiData) {
        this.isSuccessful = isSuccessful;
        this.configApiData = configApiData;
    }

    // Default-argument form; leaves configApiData unset when its default bit is set.
    public ConfigApiResponse(boolean isSuccessful, ConfigApiData configApiData, int defaultsMask) {
        // The mask value 2 marks the data as defaulted. For example, masks 2 and 3 give null data,
        // while mask 1 keeps the argument. Other bits change nothing.
        int dataDefaulted = defaultsMask & 2;
        this.isSuccessful = isSuccessful;
        this.configApiData = dataDefaulted != 0 ? null : configApiData;
    }

    public boolean equals(Object other) {
        // The same object is always equal. Otherwise both the flag and the data must match, and
        // null data equals only null data.
        if (this != other) {
            if (other instanceof ConfigApiResponse) {
                ConfigApiResponse response = (ConfigApiResponse) other;
                if (this.isSuccessful == response.isSuccessful
                    && Intrinsics.areEqual(this.configApiData, response.configApiData)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        int successHash = this.isSuccessful ? 1 : 0;

        // Uses the usual multiply-by-31 combination. For example, true with null data hashes to
        // 31, and false with null data hashes to 0.
        int result = successHash * 31;
        ConfigApiData configApiData = this.configApiData;

        return result + (configApiData != null
            ? configApiData.hashCode() : 0);
    }

    public String toString() {
        return StringUtil.newStringBuilder("ConfigApiResponse(isSuccessful=")
            .append(this.isSuccessful)
            .append(", configApiData=")
            .append(this.configApiData)
            .append(")")
            .toString();
    }
}
