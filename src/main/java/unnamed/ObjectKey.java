package unnamed;

import java.security.MessageDigest;

/** A value object to make keys from an object. */
public final class ObjectKey implements CacheKey {
    public final Object value;
    public ObjectKey(Object value) {
        // Null is rejected here, so equals, hashCode and updateDigest never see null.
        Checks.requireNonNull(value, "Argument must not be null");
        this.value = value;
    }
    @Override
    public void updateDigest(MessageDigest messageDigest) {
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
        return BundleUtils.newStringBuilder("ObjectKey{object=").append(value).append('}').toString();
    }
}
