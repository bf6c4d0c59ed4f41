package unnamed;

/**
 * The frame decoder whose byte supply ByteArrayAllocator implements (Glide's GIF decoder and its
 * bitmap provider, in the shape that the copy overrides: the provider's one method).
 */
public interface FrameDecoder {
    interface ByteProvider {
        byte[] getByteArray(int size);
    }
}
