package com.google.firebase.ml.vision.barcode;

/**
 * Stand-in for Firebase ML Kit's barcode detector options (firebase-ml-vision is not served from a
 * registry): the formats the detector looks for.
 */
public class FirebaseVisionBarcodeDetectorOptions {
    private final int formats;

    FirebaseVisionBarcodeDetectorOptions(int formats) {
        this.formats = formats;
    }

    /** The formats as a bit mask of FirebaseVisionBarcode.FORMAT_*; 0 means all. */
    public int getBarcodeFormats() {
        return formats;
    }

    public static class Builder {
        private int formats = FirebaseVisionBarcode.FORMAT_ALL_FORMATS;

        public Builder setBarcodeFormats(int format, int... moreFormats) {
            int mask = format;
            for (int more : moreFormats) {
                mask |= more;
            }
            formats = mask;
            return this;
        }

        public FirebaseVisionBarcodeDetectorOptions build() {
            return new FirebaseVisionBarcodeDetectorOptions(formats);
        }
    }
}
