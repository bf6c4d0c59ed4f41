package com.google.firebase.ml.vision.barcode;

/**
 * Stand-in for Firebase ML Kit's detected barcode (firebase-ml-vision is not served from a
 * registry): the decoded text.
 */
public class FirebaseVisionBarcode {
    public static final int FORMAT_ALL_FORMATS = 0;
    public static final int FORMAT_CODE_128 = 1;
    public static final int FORMAT_QR_CODE = 256;

    private final String displayValue;

    public FirebaseVisionBarcode(String displayValue) {
        this.displayValue = displayValue;
    }

    public String getDisplayValue() {
        return displayValue;
    }
}
