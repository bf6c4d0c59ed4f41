/*
 * Returns a new array of length bytes, copied from the input starting at offset.
 */
package unnamed;

public final class pe0 implements me0 {
    public pe0(ke0 marker) {}

    @Override
    public final byte[] a(byte[] bytes, int offset, int length) {
        byte[] copy = new byte[length];
        System.arraycopy(bytes, offset, copy, 0, length);
        return copy;
    }
}
