package com.google.firebase.ml.vision.common;

/**
 * Stand-in for Firebase ML Kit's input image (firebase-ml-vision is not served from a registry):
 * a camera frame's bytes and their layout.
 */
public class FirebaseVisionImage {
    private final byte[] bytes;
    private final FirebaseVisionImageMetadata metadata;

    private FirebaseVisionImage(byte[] bytes, FirebaseVisionImageMetadata metadata) {
        this.bytes = bytes;
        this.metadata = metadata;
    }

    public static FirebaseVisionImage fromByteArray(byte[] bytes, FirebaseVisionImageMetadata metadata) {
        if (metadata.getFormat() != FirebaseVisionImageMetadata.IMAGE_FORMAT_NV21) {
            throw new IllegalArgumentException("Only NV21 frames are supported");
        }
        if (bytes.length < metadata.getWidth() * metadata.getHeight()) {
            throw new IllegalArgumentException("The frame is smaller than its width x height");
        }
        return new FirebaseVisionImage(bytes, metadata);
    }

    public byte[] getBytes() {
        return bytes;
    }

    public FirebaseVisionImageMetadata getMetadata() {
        return metadata;
    }
}
