package unnamed;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/** Supplies byte arrays, taken from an {@link ArrayPool} when one is set. */
public final class ByteArrayAllocator implements FrameDecoder.ByteProvider {
  public final BitmapPool bitmapPool;
  public final ArrayPool arrayPool;

  public ByteArrayAllocator(BitmapPool bitmapPool, ArrayPool arrayPool) {
    this.bitmapPool = bitmapPool;
    this.arrayPool = arrayPool;
  }

  @Override
  public byte[] getByteArray(int size) {
    // With no arrayPool, each call allocates a new zeroed array of exactly size bytes. Otherwise
    // the pool supplies the array.
    return arrayPool == null ? new byte[size] : arrayPool.get(size, byte[].class);
  }
}
