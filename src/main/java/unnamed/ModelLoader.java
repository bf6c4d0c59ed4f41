package unnamed;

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
         * Both arguments must be non-null; alternateKeys is always an immutable empty list, so
         * only sourceKey identifies the load.
         */
        public LoadData(Key key, DataFetcher<Data> fetcher) {
            List<Key> emptyList = Collections.emptyList();
            ParcelHelper2.checkNotNull(key, "Argument must not be null");
            this.sourceKey = key;
            ParcelHelper2.checkNotNull(emptyList, "Argument must not be null");
            this.alternateKeys = emptyList;
            ParcelHelper2.checkNotNull(fetcher, "Argument must not be null");
            this.fetcher = fetcher;
        }
    }
}
