/*
 * Camera image format choice, JPEG or DNG, each with an integer code; JPEG is the default.
 */
package unnamed;

import com.otaliastudios.cameraview.controls.Control;

public enum ImageFormat implements Control {
    JPEG(0),
    DNG(1);

    public static final ImageFormat DEFAULT = JPEG;
    public int code;

    ImageFormat(int code) {
        this.code = code;
    }
}
