/*
 * Contract for turning a model into data at a requested size: handles says whether a model is
 * accepted, and buildLoadData returns the cache key and fetcher.
 */
package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.util.Preconditions;

import java.util.Collections;
import java.util.List;

public interface ModelLoader<Model, Data> {

    LoadData<Data> buildLoadData(Model model, int width, int height, Options options);

    boolean handles(Model model);

    public static class LoadData<Data> {
        public final Key sourceKey;

        public final List<Key> alternateKeys;

        public final DataFetcher<Data> fetcher;

        /**
         * Alternate keys are always the empty list here; the key and fetcher are each checked
         * non-null, so a null one is rejected at construction.
         */
        public LoadData(Key key, DataFetcher<Data> fetcher) {
            List<Key> emptyList = Collections.emptyList();
            Preconditions.checkNotNull(key, "Argument must not be null");
            this.sourceKey = key;
            Preconditions.checkNotNull(emptyList, "Argument must not be null");
            this.alternateKeys = emptyList;
            Preconditions.checkNotNull(fetcher, "Argument must not be null");
            this.fetcher = fetcher;
        }
    }
}
