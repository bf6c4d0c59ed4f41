/*
 * Request type rebuilt from a Parcel, delegating entirely to BaseRequest.
 */
package unnamed;

import android.os.Parcel;

import com.moengage.core.internal.model.BaseRequest;

public final class ChildRequest extends BaseRequest{

    public ChildRequest(Parcel in) {
        super(in);
    }
}
