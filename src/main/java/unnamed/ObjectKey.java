package unnamed;

import java.security.MessageDigest;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Preconditions;

/** A value object to make keys from an object. */
public final class ObjectKey implements Key {
    public final Object value;
    public ObjectKey(Object value) {
        // Null is rejected here, so equals, hashCode and updateDiskCacheKey never see null.
        Preconditions.checkNotNull(value, "Argument must not be null");
        this.value = value;
    }
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The digest uses toString while equality uses equals. Values must keep these consistent
        // or keys collide or miss.
        messageDigest.update(value.toString().getBytes(CHARSET));
    }
    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return value.equals(other.value);
        }
        return false;
    }
    @Override
    public int hashCode() {
        return value.hashCode();
    }
    @Override
    public String toString() {
        return StringUtil.newStringBuilder("ObjectKey{object=").append(value).append('}').toString();
    }
}
