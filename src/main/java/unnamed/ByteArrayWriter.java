/*
 * Writes into a fixed-size byte array through a coded output, and wraps the array as a byte string
 * once it is exactly full.
 */
package unnamed;

public final class ByteArrayWriter {
    public final byte[] bytes;
    public final CodedOutput output;

    public ByteArrayWriter(int i, ExtensionRegistry2 extensionRegistry) {
        byte[] bArr = new byte[i];
        this.bytes = bArr;
        this.output = CodedOutput.newInstance(bArr);
    }

    public final ByteString build() {
        // For example, 10 bytes allocated but 8 written leaves 2 spare and throws.
        if (this.output.spaceLeft() != 0) {
            throw new IllegalStateException("Did not write as much data as expected.");
        }
        return new ByteArrayByteString(this.bytes);
    }
}
