package unnamed;

public enum ImageFormat implements ImageFormatCode {
    JPEG(0),
    DNG(1);

    /**
     * DEFAULT is JPEG, whose code is 0.
     */
    public static final ImageFormat DEFAULT = JPEG;
    public int code;

    ImageFormat(int code) {
        this.code = code;
    }
}
