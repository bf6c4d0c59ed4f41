/*
 * Receives binder transactions for the sign-in callbacks interface and turns the code 8 response
 * into a SignInResultTask. That task is posted on the coordinator's handler, so the result is
 * handled on that handler's thread instead of the binder thread. The other recognised codes have
 * their parcelables read and dropped, and an unrecognised code returns false.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zaj;

public abstract class SignInCallbacksStub extends BinderStub implements SignInCallbacks {
    public SignInCallbacksStub() {
        // The descriptor string names the interface this stub answers for.
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    @Override
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only code 8 is acted on; the other known codes are read from the parcel and ignored
        if (code == 3) {
            // Parcelables are read in the order the caller wrote them; reading them out of order
            // would misinterpret the parcel data.
            ConnectionResult connectionResult = (ConnectionResult) ParcelCodec.createParcelable(data, ConnectionResult.CREATOR);
            zaa resultData = (zaa) ParcelCodec.createParcelable(data, zaa.CREATOR);
        } else if (code == 4) {
            Status status = (Status) ParcelCodec.createParcelable(data, Status.CREATOR);
        } else if (code == 6) {
            Status status2 = (Status) ParcelCodec.createParcelable(data, Status.CREATOR);
        } else if (code == 7) {
            Status status3 = (Status) ParcelCodec.createParcelable(data, Status.CREATOR);
            GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) ParcelCodec.createParcelable(data, GoogleSignInAccount.CREATOR);
        } else if (code != 8) {
            // Returning false without writing a reply lets the binder treat the code as unknown.
            return false;
        } else {
            zaj response = (zaj) ParcelCodec.createParcelable(data, zaj.CREATOR);
            SignInCoordinator coordinator = (SignInCoordinator) this;
            coordinator.handler.post(new SignInResultTask(coordinator, response));
        }
        // Recognised codes write a no-exception marker so the caller's reply parcel reads as
        // success.
        reply.writeNoException();
        return true;
    }
}
