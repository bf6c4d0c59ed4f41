package unnamed;

/**
 * Protocol Buffer output builder
 */
public final class ProtoOutputBuilder {
    /**
     * Protobuf encoding buffer
     */
    public final byte[] buffer;

    /**
     * Protobuf output writer
     */
    public final ProtoWriter writer;

    /**
     * @param size length of the data to encode to
     */
    public ProtoOutputBuilder(int size, ProtoBuilderToken token) {
        byte[] bytes = new byte[size];
        this.buffer = bytes;
        this.writer = ProtoWriter.forArray(bytes);
    }

    /**
     * @return the proto output
     */
    public final ByteData build() {
        if (this.writer.remaining() == 0) {
            return new ArrayByteData(this.buffer);
        }
        throw new IllegalStateException("Did not write as much data as expected.");
    }
}
