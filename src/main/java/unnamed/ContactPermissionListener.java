package unnamed;

import android.content.Intent;
import android.provider.ContactsContract;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.brisarix.mypoint.modules.topup.view.TopupActivity;

/**
 * Once the contacts may be read, opens the phone's contact picker; the top-up screen reads the
 * picked number in onActivityResult (request code 1).
 */
public final class ContactPermissionListener implements PermissionListener {
    public final TopupActivity activity;

    public ContactPermissionListener(TopupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionGranted(PermissionGrantedResponse response) {
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        activity.startActivityForResult(intent, 1);
    }

    @Override
    public void onPermissionDenied(PermissionDeniedResponse response) {
        // Without the permission the number is typed by hand.
    }

    @Override
    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
        token.continuePermissionRequest();
    }
}
