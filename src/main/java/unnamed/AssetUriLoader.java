/*
 * Glide model loader for Android asset URIs. It accepts file URIs whose first path segment is
 * android_asset, strips the fixed prefix and asks a fetcher factory for a DataFetcher over the
 * remaining asset path. The two nested factories each implement both ModelLoaderFactory and
 * AssetFetcherFactory. When Glide calls build, each factory passes itself into a new loader, so
 * one generic loader class yields either InputStream or ParcelFileDescriptor data depending on
 * which factory built it.
 */
package unnamed;

import android.content.res.AssetManager;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.FileDescriptorAssetPathFetcher;
import com.bumptech.glide.load.data.StreamAssetPathFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

public class AssetUriLoader<Data> implements ModelLoader<Uri, Data> {
    public final AssetManager assetManager;
    /**
     * Decides the data type this loader produces; the stream and file descriptor factories each
     * supply themselves here.
     */
    public final AssetFetcherFactory<Data> fetcherFactory;

    public AssetUriLoader(AssetManager assetManager, AssetFetcherFactory<Data> fetcherFactory) {
        this.assetManager = assetManager;
        this.fetcherFactory = fetcherFactory;
    }

    /**
     * The URI itself is the cache key, so equal asset URIs share cached results regardless of the
     * requested width and height.
     */
    @Override
    public LoadData<Data> buildLoadData(Uri model, int width, int height, Options options) {
        // drop the "file:///android_asset/" prefix
        return new LoadData<>(new ObjectKey(model),
                fetcherFactory.buildFetcher(assetManager, model.toString().substring(22)));
    }

    @Override
    public boolean handles(Uri model) {
        return "file".equals(model.getScheme()) && !model.getPathSegments().isEmpty()
                && "android_asset".equals(model.getPathSegments().get(0));
    }

    /**
     * Produces loaders whose fetchers open assets as file descriptors.
     */
    public static class AssetFileDescriptorFactory implements ModelLoaderFactory<Uri, ParcelFileDescriptor>,
            AssetFetcherFactory<ParcelFileDescriptor> {
        public final AssetManager assetManager;

        public AssetFileDescriptorFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        @Override
        public DataFetcher<ParcelFileDescriptor> buildFetcher(AssetManager assetManager, String path) {
            return new FileDescriptorAssetPathFetcher(assetManager, path);
        }

        @Override
        public ModelLoader<Uri, ParcelFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
            // A new loader is created on each build, all sharing this factory as their fetcher
            // source.
            return new AssetUriLoader<ParcelFileDescriptor>(assetManager, this);
        }

        /**
         * Holds nothing that needs releasing, so teardown is empty.
         */
        @Override
        public void teardown() {
        }
    }

    /**
     * Produces loaders whose fetchers open assets as input streams.
     */
    public static class AssetStreamFactory implements ModelLoaderFactory<Uri, InputStream>,
            AssetFetcherFactory<InputStream> {
        public final AssetManager assetManager;

        public AssetStreamFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        @Override
        public DataFetcher<InputStream> buildFetcher(AssetManager assetManager, String path) {
            return new StreamAssetPathFetcher(assetManager, path);
        }

        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new AssetUriLoader<InputStream>(assetManager, this);
        }

        @Override
        public void teardown() {
        }
    }

    /**
     * Lets the generic loader create a fetcher for one asset path without knowing which data type
     * it yields.
     */
    public interface AssetFetcherFactory<Data> {
        DataFetcher<Data> buildFetcher(AssetManager assetManager, String path);
    }
}
