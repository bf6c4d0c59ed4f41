/*
 * Request model for registration that adds a location, the device manufacturer and model, and a
 * push id to a base request, with value equality, hashing and a readable toString over all five
 * fields.
 */
package unnamed;

import com.moengage.core.internal.model.BaseRequest;
import kotlin.jvm.internal.Intrinsics;
import com.moe.pushlibrary.models.GeoLocation;

public final class RegisterRequest extends BaseRequest {

    public final BaseRequest request;
    public final GeoLocation location;
    public final String manufacturer;
    public final String model;
    public final String pushId;

    public RegisterRequest(BaseRequest baseRequest, GeoLocation geoLocation, String manufacturer, String pushId, String model) {
        super(baseRequest);
        // Every argument is checked for null, so each field is non-null once construction
        // succeeds.
        Intrinsics.checkParameterIsNotNull(baseRequest, "request");
        Intrinsics.checkParameterIsNotNull(geoLocation, "location");
        Intrinsics.checkParameterIsNotNull(manufacturer, "manufacturer");
        Intrinsics.checkParameterIsNotNull(pushId, "pushId");
        Intrinsics.checkParameterIsNotNull(model, "model");
        this.request = baseRequest;
        this.location = geoLocation;
        this.manufacturer = manufacturer;
        this.pushId = pushId;
        this.model = model;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof RegisterRequest)) {
                return false;
            }
            RegisterRequest registerRequest = (RegisterRequest) other;
            // Fields are compared in declaration order with null-aware equality; any difference
            // returns false, and the same reference skips the checks entirely.
            if (!Intrinsics.areEqual(this.request, registerRequest.request) || !Intrinsics.areEqual(this.location, registerRequest.location) || !Intrinsics.areEqual(this.manufacturer, registerRequest.manufacturer) || !Intrinsics.areEqual(this.pushId, registerRequest.pushId) || !Intrinsics.areEqual(this.model, registerRequest.model)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        BaseRequest baseRequest = this.request;
        int i = 0;
        // A 31-multiplier fold over request, location, manufacturer, pushId and model in that
        // order, with a null field counting as 0; if all five hashes are 1 the result is
        // 31^4+31^3+31^2+31+1 = 954305.
        int hashCode = (((baseRequest != null ? baseRequest.hashCode() : 0) * 31) + (this.location != null ? this.location.hashCode() : 0)) * 31;
        String str = this.manufacturer;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.pushId;
        int hashCode3 = (hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.model;
        return hashCode3 + (str3 != null ? str3.hashCode() : i);
    }

    @Override
    public String toString() {
        StringBuilder newStringBuilder = StringUtil.newStringBuilder("RegisterRequest(request=");
        newStringBuilder.append(this.request);
        newStringBuilder.append(", location=");
        newStringBuilder.append(this.location);
        newStringBuilder.append(", manufacturer=");
        newStringBuilder.append(this.manufacturer);
        newStringBuilder.append(", pushId=");
        newStringBuilder.append(this.pushId);
        newStringBuilder.append(", model=");
        // Appends the model and the closing parenthesis, ending the text as "..., model=X)".
        return StringUtil.appendTwoStrings(newStringBuilder, this.model, ")");
    }
}
