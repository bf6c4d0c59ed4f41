/*
 * Decodes frames with ZXing rather than ML Kit's model, looking only for QR and Code 128; the
 * returned task is already complete, unlike ML Kit's, which can complete later.
 */
package com.google.firebase.ml.vision.barcode;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;
import com.google.firebase.ml.vision.common.FirebaseVisionImageMetadata;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Firebase ML Kit's barcode detector (firebase-ml-vision is not served from a
 * registry): decodes the frame with ZXing. The frame's NV21 bytes start with the luminance plane,
 * which is all the decoder reads. The task completes with the barcodes found (none when the frame
 * holds no code of the asked formats).
 */
public class FirebaseVisionBarcodeDetector {
    private final FirebaseVisionBarcodeDetectorOptions options;

    public FirebaseVisionBarcodeDetector(FirebaseVisionBarcodeDetectorOptions options) {
        this.options = options;
    }

    public Task<List<FirebaseVisionBarcode>> detectInImage(FirebaseVisionImage image) {
        try {
            return Tasks.forResult(detect(image));
        } catch (RuntimeException e) {
            return Tasks.forException(e);
        }
    }

    private List<FirebaseVisionBarcode> detect(FirebaseVisionImage image) {
        FirebaseVisionImageMetadata metadata = image.getMetadata();
        int width = metadata.getWidth();
        int height = metadata.getHeight();
        LuminanceSource source = new PlanarYUVLuminanceSource(image.getBytes(), width, height,
                0, 0, width, height, false);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, zxingFormats());
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(hints);
        try {
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            // Only one barcode per frame comes back here, where ML Kit lists each barcode it
            // finds.
            return Collections.singletonList(new FirebaseVisionBarcode(result.getText()));
        } catch (NotFoundException e) {
            return new ArrayList<>();
        }
    }

    private List<BarcodeFormat> zxingFormats() {
        int mask = options.getBarcodeFormats();
        List<BarcodeFormat> formats = new ArrayList<>();
        if (mask == FirebaseVisionBarcode.FORMAT_ALL_FORMATS || (mask & FirebaseVisionBarcode.FORMAT_QR_CODE) != 0) {
            formats.add(BarcodeFormat.QR_CODE);
        }
        if (mask == FirebaseVisionBarcode.FORMAT_ALL_FORMATS || (mask & FirebaseVisionBarcode.FORMAT_CODE_128) != 0) {
            formats.add(BarcodeFormat.CODE_128);
        }
        return formats;
    }
}
