package unnamed;

import com.bumptech.glide.load.resource.gif.GifDrawable;

/**
 * Reads through a read-only view of the buffer, so the drawable's own buffer position and content
 * stay untouched.
 */
public class GifDrawableBytesTranscoder implements et<GifDrawable, byte[]> {
    @Override
    public so<byte[]> a(so<GifDrawable> toTranscode, ym options) {
        return new js(hv.c(((GifDrawable) toTranscode.get()).n.a.a.getData().asReadOnlyBuffer()));
    }
}
