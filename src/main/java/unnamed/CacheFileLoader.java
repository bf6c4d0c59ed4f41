/*
 * Looks up each cache key in the disk cache. For the first file found, it tries the model loaders
 * registered for that file until one yields a fetcher whose data class the helper can decode, then
 * starts that fetch. The fetcher reports back through onDataReady or onLoadFailed, and both
 * forward to the ready callback as a data disk cache source. keyIndex, loaderIndex, fileLoaders
 * and cacheFile carry progress between repeated startNext calls.
 */
package unnamed;

import java.io.File;
import java.util.List;

public class CacheFileLoader implements DataFetcherGenerator, DataFetcher.DataCallback<Object> {
    public final DataFetcherGenerator.FetcherReadyCallback callback;
    public File cacheFile;
    public final List<Key> keys;
    /**
     * Volatile so that cancel, when called from another thread, reads the latest value.
     */
    public volatile ModelLoader.LoadData<?> currentLoadData;
    public List<ModelLoader<File, ?>> fileLoaders;
    public int keyIndex;
    public int loaderIndex;
    public final DecodeHelper<?> fetcherHelper;
    public Key sourceKey;

    public CacheFileLoader(DecodeHelper<?> helper, DataFetcherGenerator.FetcherReadyCallback callback) {
        this(helper.getCacheKeys(), helper, callback);
    }

    public CacheFileLoader(List<Key> keys, DecodeHelper<?> helper, DataFetcherGenerator.FetcherReadyCallback callback) {
        // Starts at -1 so that the first increment in startNext selects key 0.
        this.keyIndex = -1;
        this.keys = keys;
        this.fetcherHelper = helper;
        this.callback = callback;
    }

    @Override
    public boolean startNext() {
        while (true) {
            List<ModelLoader<File, ?>> list = this.fileLoaders;
            if (list != null && this.loaderIndex < list.size()) {
                this.currentLoadData = null;
                boolean z = false;
                // Example: on a hit with two loaders where the first returns null, loaderIndex
                // goes to 1, then to 2 when the second fetcher starts, and the method returns
                // true. If no loader qualifies it returns false, and the next call moves on to the
                // next key.
                while (!z && this.loaderIndex < this.fileLoaders.size()) {
                    List<ModelLoader<File, ?>> list2 = this.fileLoaders;
                    int i = this.loaderIndex;
                    this.loaderIndex = i + 1;
                    this.currentLoadData = list2.get(i).buildLoadData(this.cacheFile, this.fetcherHelper.width, this.fetcherHelper.height, this.fetcherHelper.options);
                    if (this.currentLoadData != null && this.fetcherHelper.hasLoadPath(this.currentLoadData.fetcher.getDataClass())) {
                        z = true;
                        this.currentLoadData.fetcher.loadData(this.fetcherHelper.priority, this);
                    }
                }
                return z;
            }
            int i2 = this.keyIndex + 1;
            this.keyIndex = i2;
            if (i2 >= this.keys.size()) {
                return false;
            }
            Key key = this.keys.get(this.keyIndex);
            DataCacheKey cacheKey = new DataCacheKey(key, this.fetcherHelper.signature);
            File file = this.fetcherHelper.getDiskCache().get(cacheKey);
            this.cacheFile = file;
            // On a miss, fileLoaders keeps its exhausted list, so the loop goes straight on to the
            // next key.
            if (file != null) {
                this.sourceKey = key;
                this.fileLoaders = this.fetcherHelper.glideContext.registry.getModelLoaders(file);
                this.loaderIndex = 0;
            }
        }
    }

    @Override
    public void onDataReady(Object obj) {
        this.callback.onDataFetcherReady(this.sourceKey, obj, this.currentLoadData.fetcher, DataSource.DATA_DISK_CACHE, this.sourceKey);
    }

    @Override
    public void onLoadFailed(Exception exc) {
        this.callback.onDataFetcherFailed(this.sourceKey, exc, this.currentLoadData.fetcher, DataSource.DATA_DISK_CACHE);
    }

    @Override
    public void cancel() {
        ModelLoader.LoadData<?> loadData = this.currentLoadData;
        if (loadData != null) {
            loadData.fetcher.cancel();
        }
    }
}
