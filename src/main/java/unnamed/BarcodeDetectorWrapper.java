/*
 * Runs barcode detection on one image frame through a remote detector service and closes that
 * service on release. detect copies the frame's size, rotation and timestamp into a zzp metadata
 * object, then sends either the frame's bitmap or, when there is none, its byte buffer to the
 * detector held in the detector field. An unavailable service or a RemoteException yields no
 * barcodes rather than an error. release first drops the inherited processor, then closes the
 * remote detector under the holder's lock.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.RemoteException;
import android.util.SparseArray;

import com.google.android.gms.internal.vision.zzp;
import com.google.android.gms.vision.barcode.Barcode;

import java.nio.ByteBuffer;

public final class BarcodeDetectorWrapper extends FrameDetector<Barcode> {
    public final BarcodeServiceHolder detector;

    public BarcodeDetectorWrapper(BarcodeServiceHolder detector, BarcodeOptions options) {
        this.detector = detector;
    }

    /**
     * Throws IllegalArgumentException for a null frame. Otherwise it returns the detected barcodes
     * in a SparseArray keyed by the hash of each barcode's o field.
     */
    public final SparseArray<Barcode> detect(ImageFrame frame) {
        Barcode[] barcodes;
        if (frame == null) {
            throw new IllegalArgumentException("No frame supplied.");
        }
        // The metadata is built once and shared by both the bitmap path and the buffer path, so
        // the remote side gets the same values whichever path runs.
        zzp frameMetadata = new zzp();
        ImageFrame.Metadata metadata = frame.metadata;
        frameMetadata.n = metadata.width;
        frameMetadata.o = metadata.height;
        frameMetadata.r = metadata.rotation;
        frameMetadata.p = 0;
        frameMetadata.q = metadata.timestampMillis;
        Bitmap bitmap = frame.bitmap;
        // A bitmap takes priority: getBuffer is consulted only when the frame holds no bitmap.
        if (bitmap != null) {
            RemoteServiceHolder holder = this.detector;
            // When the service is not available, detection degrades to an empty result instead of
            // calling the remote.
            if (holder.isAvailable()) {
                try {
                    WrappedObject wrappedBitmap = new WrappedObject<>(bitmap);
                    barcodes = ((RemoteBarcodeDetector) holder.getRemote()).detectBitmap(wrappedBitmap, frameMetadata);
                } catch (RemoteException e) {
                    // A remote failure is treated as "nothing found", so a caller sees an empty
                    // SparseArray, not an exception.
                    barcodes = new Barcode[0];
                }
            } else {
                barcodes = new Barcode[0];
            }
            // In the bitmap path a null array from the remote detector is turned into
            // IllegalArgumentException.
            if (barcodes == null) {
                throw new IllegalArgumentException("Internal barcode detector error; check logcat output.");
            }
        } else {
            ByteBuffer buffer = frame.getBuffer();
            RemoteServiceHolder holder = this.detector;
            if (holder.isAvailable()) {
                try {
                    WrappedObject wrappedBuffer = new WrappedObject<>(buffer);
                    barcodes = ((RemoteBarcodeDetector) holder.getRemote()).detectBuffer(wrappedBuffer, frameMetadata);
                } catch (RemoteException e) {
                    barcodes = new Barcode[0];
                }
            } else {
                barcodes = new Barcode[0];
            }
        }
        // The array is sized to the barcode count. For 3 barcodes the capacity is 3, and the
        // result is empty when the detector returned none.
        SparseArray<Barcode> sparseArray = new SparseArray<>(barcodes.length);
        for (Barcode barcode : barcodes) {
            // append with a key that repeats an earlier one replaces that entry, so two barcodes
            // whose o values hash equally leave only the later one.
            sparseArray.append(barcode.o.hashCode(), barcode);
        }
        return sparseArray;
    }

    public final void release() {
        // Nulling the processor under its lock means a second release skips this step.
        synchronized (this.processorLock) {
            if (this.processor != null) {
                this.processor.release();
                this.processor = null;
            }
        }
        RemoteServiceHolder holder = this.detector;
        synchronized (holder.lock) {
            // With no connection there is nothing to close, so release ends here.
            if (holder.connection == null) {
                return;
            }
            try {
                // close is sent only while the service is available, and a RemoteException from it
                // is swallowed so release does not throw.
                if (holder.isAvailable()) {
                    ((RemoteBarcodeDetector) holder.getRemote()).close();
                }
            } catch (RemoteException e) {
            }
        }
    }
}
