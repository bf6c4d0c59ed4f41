/*
 * Immutable key-value request parameters built through an AutoValue builder. Every instance is
 * cast to ParamsValue, the concrete type whose metadata map backs the getters.
 */
package unnamed;

import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@AutoValue
public abstract class RequestParams {

    /**
     * A missing key returns an empty string, not null.
     */
    public final String getString(String key) {
        String value = ((ParamsValue) this).metadata.get(key);
        return value != null ? value : "";
    }

    public final int getInt(String key) {
        String value = ((ParamsValue) this).metadata.get(key);
        // A missing key returns 0. A stored "42" returns 42, and a non-numeric value makes
        // Integer.valueOf throw NumberFormatException.
        return value != null ? Integer.valueOf(value).intValue() : 0;
    }

    public final Map<String, String> getMap() {
        // Returns a read-only view, so callers can't change the stored metadata through it.
        return Collections.unmodifiableMap(((ParamsValue) this).metadata);
    }

    public RequestParams.Builder toBuilder() {
        ParamsValue.Builder builder = new ParamsValue.Builder();
        ParamsValue params = (ParamsValue) this;
        builder.setKey(params.key);
        builder.code = params.code;
        builder.setPriority(params.priority);
        builder.setExpiresAt(params.expiresAt);
        builder.setCreatedAt(params.createdAt);
        // The metadata is copied into a new HashMap, so put calls on the builder leave this
        // instance unchanged.
        builder.metadata = new HashMap<>(params.metadata);
        return builder;
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Map<String, String> getMap();

        public abstract RequestParams build();

        public abstract RequestParams.Builder setPriority(Category2 c);

        public abstract RequestParams.Builder setKey(String key);

        public abstract RequestParams.Builder setExpiresAt(long expiresAt);

        public abstract RequestParams.Builder setCreatedAt(long createdAt);

        /**
         * Writes straight into the builder's map and returns the builder so calls can be chained.
         */
        public final RequestParams.Builder put(String key, String value) {
            this.getMap().put(key, value);
            return this;
        }
    }
}
