/*
 * Drives the scan screen end to end under Robolectric. A logged-in member opens it from the main
 * screen. The payment tab's QR and barcode images are decoded with ZXing and must hold the same
 * sixteen-digit number. The scan tab is then fed frames through CameraFrames until a QR frame
 * opens the rating screen. A second test refuses the camera and checks the toast. Each test logs
 * in before launching, and next() takes the activity that the previous click started.
 */
package com.brisarix.mypoint.brandsqr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.brisarix.mypoint.R;
import com.brisarix.mypoint.modules.MainActivity;
import com.brisarix.mypoint.modules.scan.RatingTransactionActivity;
import com.brisarix.mypoint.modules.scan.ScanQRActivity;
import com.otaliastudios.cameraview.CameraView;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

public class QrTest extends BrandsQrTest {

    @Test
    public void payWithCodeThenScanAndRate() throws Exception {
        member();
        // Granting CAMERA up front lets the scan tab start its camera without asking; the second
        // test leaves it ungranted so that it reaches the request path.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.btn_scan);
        // next() creates whatever the click started, so the instanceof check fails if the button
        // led elsewhere.
        Activity scan = next();
        assertTrue(scan instanceof ScanQRActivity);

        // The payment tab: the member, the points and a one-time number as a QR code and a barcode.
        ImageView qr = scan.findViewById(R.id.iv_qr_code);
        // The images are filled after the screen opens, and decode casts the drawable, so decoding
        // waits until it exists.
        waitFor(() -> qr.getDrawable() != null);
        String number = decode(qr);
        // The pattern accepts exactly sixteen digits, and the failure message is the decoded text
        // itself.
        assertTrue(number, number.matches("\\d{16}"));
        assertEquals(number, decode(scan.findViewById(R.id.iv_barcode)));
        assertTrue(texts(scan), texts(scan).contains("25.000"));

        // The scan tab: a camera showing a wall opens nothing; once a code is in sight the rating opens.
        ((TabLayout) scan.findViewById(R.id.tab_qr)).getTabAt(0).select();
        // Running the looper lets the tab switch and camera setup finish before any frame is
        // dispatched.
        idle();
        CameraView camera = scan.findViewById(R.id.cameraView);
        // Blank frames go out every 100 ms for 5.5 seconds of wall-clock time, about 55 frames,
        // and no activity may start from them.
        long wall = System.currentTimeMillis() + 5_500;
        while (System.currentTimeMillis() < wall) {
            CameraFrames.showNothing(camera);
            idle();
            Thread.sleep(100);
        }
        // peek leaves the queue untouched, so this checks that nothing was started without
        // consuming anything.
        assertNull(shadowOf(app).peekNextStartedActivity());
        // Each poll sends a fresh QR frame, so a frame the scanner skips is followed by another;
        // the wait ends once any activity is started.
        waitFor(() -> {
            CameraFrames.showQrCode(camera, "MP-STORE-0001");
            return shadowOf(app).peekNextStartedActivity() != null;
        });
        Activity rating = next();
        assertTrue(rating instanceof RatingTransactionActivity);

        ((RatingBar) rating.findViewById(R.id.rating)).setRating(5f);
        // Five stars must switch the label to the five-star string resource, which is compared by
        // its text.
        assertEquals(rating.getString(R.string.rate_5), ((TextView) rating.findViewById(R.id.tv_rate)).getText().toString());
        click(rating, R.id.btn_send);
        assertEquals(rating.getString(R.string.rating_thanks), ShadowToast.getTextOfLatestToast());
        assertTrue(rating.isFinishing());
    }

    @Test
    public void scanWithoutCameraSaysWhy() throws Exception {
        member();
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.btn_scan);
        Activity scan = next();
        ((TabLayout) scan.findViewById(R.id.tab_qr)).getTabAt(0).select();
        idle();

        // The scan tab asks for the camera; the member refuses.
        ShadowActivity.PermissionsRequest asked = shadowOf(scan).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        // The test answers the recorded request itself, with the same request code and permissions
        // and a single DENIED result.
        scan.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        idle();
        assertEquals(scan.getString(R.string.camera_permission_denied), ShadowToast.getTextOfLatestToast());
    }

    /** Reads the code in the picture as a cashier's scanner does. */
    private static String decode(ImageView view) throws Exception {
        // Reads the pixels as ARGB ints row by row, using the width as stride, then binarizes
        // them. MultiFormatReader tries every format, so one helper reads both the QR code and the
        // barcode. It throws if nothing decodes, and the cast fails if the view holds no
        // BitmapDrawable.
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }
}
