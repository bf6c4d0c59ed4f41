/*
 * A keyed option holding a default value and an Updater that can feed the key bytes and value into
 * a MessageDigest. Options are equal and hash alike when their keys match, whatever their value or
 * updater.
 */
package unnamed;

import android.text.TextUtils;

import java.security.MessageDigest;
import com.bumptech.glide.util.Preconditions;

public final class Option<T> {
	/**
	 * No-op updater used by of, so such options add nothing to a digest.
	 */
	public static final Updater<Object> EMPTY_UPDATER = new Updater<Object>() {
		@Override
		public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
			// Do nothing.
		}
	};

	public final String key;

	public final T value;

	public final Updater<T> updater;
	public volatile byte[] cachedKeyBytes;

	/**
	 * @param key 唯一key
	 */
	@SuppressWarnings("unchecked")
	public static <T> Option<T> of(String key, T value) {
		// EMPTY_UPDATER never reads its value, so it serves for any T.
		return new Option<T>(key, value, (Updater<T>) EMPTY_UPDATER);
	}

	public Option(
			String key,
			T value,
			Updater<T> updater) {
		// TextUtils.isEmpty is true for both null and "", so either one throws.
		if (TextUtils.isEmpty(key)) {
			throw new IllegalArgumentException("Must not be null or empty");
		}
		this.key = key;
		this.value = value;
		Preconditions.checkNotNull(updater, "Argument must not be null");
		this.updater = updater;
	}

	@Override
	public boolean equals(Object o) {
		if (o instanceof Option) {
            Option<?> other = (Option<?>) o;
			// Key-only equality: two options with key "a" and values 1 and 2 are equal, so a hash
			// map keeps only one of them.
			return key.equals(other.key);
		}
		return false;
	}

	@Override
	public int hashCode() {
		return key.hashCode();
	}

	@Override
	public String toString() {
		return StringUtil.newStringBuilder("Option{key='").append(key).append('\'').append('}').toString();
	}

	public interface Updater<T> {
		void update(byte[] keyBytes, T value, MessageDigest messageDigest);
	}
}
