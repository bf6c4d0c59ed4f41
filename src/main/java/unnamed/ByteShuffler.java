package unnamed;

public final class ByteShuffler {
    public static final ByteShuffler INSTANCE = new ByteShuffler();

    // Copies the first four sixths as they are, then interleaves the fifth and sixth sixth.
    public static byte[] deinterleave(byte[] data) {
        int length = data.length;
        // Bytes past 6 × part stay zero, for example the last byte when the length is 13.
        int part = length / 6;
        byte[] result = new byte[length];
        int headLength = part << 2;
        System.arraycopy(data, 0, result, 0, headLength);
        // With length 12, part is 2 and result[8..11] takes data[8], data[10], data[9], data[11].
        for (int k = 0; k < part << 1; k++) {
            result[headLength + k] = data[(((k % 2) * part) + headLength) + (k / 2)];
        }
        return result;
    }
}
