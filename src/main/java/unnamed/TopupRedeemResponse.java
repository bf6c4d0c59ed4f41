/*
 * Response holding one data field, bound to the JSON key "data" through Gson's SerializedName. It
 * prints as TopupRedeemResponse(data=...) and compares by that field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class TopupRedeemResponse {
    @SerializedName("data")
    public RedeemData data;

    @Override
    public String toString() {
        StringBuilder builder = StringUtil.newStringBuilder("TopupRedeemResponse(data=");
        return builder.append(this.data).append(')').toString();
    }

    @Override
    public int hashCode() {
        // data must be non-null here. equals, by contrast, accepts null data through
        // Intrinsics.areEqual.
        return this.data.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TopupRedeemResponse)) {
            return false;
        } else {
            TopupRedeemResponse response = (TopupRedeemResponse) other;
            return Intrinsics.areEqual(this.data, response.data);
        }
    }
}
