/*
 * Immutable value made of an id, a timestamp and a non-null details string, with equality, hashing
 * and text form over all three.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DataPoint {
    public final long timestamp;
    public final long dataPointId;
    public final String details;

    public DataPoint(long dataPointId, long timestamp, String details) {
        Intrinsics.checkNotNullParameter(details, "details");
        this.dataPointId = dataPointId;
        this.timestamp = timestamp;
        this.details = details;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DataPoint) {
                DataPoint point = (DataPoint) other;
                // Equal only when id, timestamp and details all match; null and other types
                // compare unequal.
                if (this.dataPointId != point.dataPointId || this.timestamp != point.timestamp || !Intrinsics.areEqual(this.details, point.details)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        long value = this.dataPointId;
        // Combines the fields with multiplier 31. For example, id -1 and time 0 both hash to 0, so
        // the result is just the details' hash.
        int hash = ((Long.hashCode(value) * 31) + Long.hashCode(this.timestamp)) * 31;
        String details = this.details;
        return hash + (details != null ? details.hashCode() : 0);
    }

    public String toString() {
        return StringUtil.appendTwoStrings(StringUtil.newStringBuilder("DataPoint(id=").append(this.dataPointId).append(", time=").append(this.timestamp).append(", details="), this.details, ")");
    }
}
