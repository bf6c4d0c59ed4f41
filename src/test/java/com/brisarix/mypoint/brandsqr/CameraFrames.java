package com.brisarix.mypoint.brandsqr;

import android.graphics.ImageFormat;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.engine.CameraEngine;
import com.otaliastudios.cameraview.engine.offset.Angles;
import com.otaliastudios.cameraview.frame.ByteBufferFrameManager;
import com.otaliastudios.cameraview.size.Size;

import java.lang.reflect.Field;
import java.util.Arrays;

/** The device's camera for the scan tests: hands a CameraView preview frames as its camera engine does. */
final class CameraFrames {
    static final int SIZE = 320;

    private CameraFrames() {
    }

    /** A frame whose picture is a QR code holding the text, made with ZXing. */
    static void showQrCode(CameraView camera, String text) {
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, SIZE - 40, SIZE - 40);
        } catch (WriterException e) {
            throw new IllegalArgumentException(e);
        }
        byte[] nv21 = blank();
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                if (matrix.get(x, y)) nv21[(y + 20) * SIZE + x + 20] = 0;
            }
        }
        show(camera, nv21);
    }

    /** A frame of a white wall: no code in sight. */
    static void showNothing(CameraView camera) {
        show(camera, blank());
    }

    /** NV21: a white luminance plane, then neutral chroma. */
    private static byte[] blank() {
        byte[] nv21 = new byte[SIZE * SIZE * 3 / 2];
        Arrays.fill(nv21, 0, SIZE * SIZE, (byte) 255);
        Arrays.fill(nv21, SIZE * SIZE, nv21.length, (byte) 128);
        return nv21;
    }

    private static void show(CameraView camera, byte[] nv21) {
        ByteBufferFrameManager frames = new ByteBufferFrameManager(1, null);
        Angles angles = new Angles();
        angles.setSensorOffset(Facing.BACK, 0);
        frames.setUp(ImageFormat.NV21, new Size(SIZE, SIZE), angles);
        try {
            Field callbacks = CameraView.class.getDeclaredField("mCameraCallbacks");
            callbacks.setAccessible(true);
            ((CameraEngine.Callback) callbacks.get(camera)).dispatchFrame(frames.getFrame(nv21, System.currentTimeMillis()));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
