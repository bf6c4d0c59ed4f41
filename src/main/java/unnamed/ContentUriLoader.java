/*
 * Glide model loader that streams image data from content URIs through the content resolver,
 * skipping any URI with a "video" path segment. The nested factory builds a new loader from its
 * stored context each time Glide asks.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

public class ContentUriLoader implements ModelLoader<Uri, InputStream> {
    public final Context context;

    public ContentUriLoader(Context context) {
        // Only the application context is kept, so a loader never holds on to an activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public LoadData<InputStream> buildLoadData(Uri model, int width, int height, Options options) {
        // When ParcelHelper2.isValidDimensions rejects the width and height, null is returned and
        // no load is set up; otherwise the URI itself is the cache key.
        return ParcelHelper2.isValidDimensions(width, height)
                ? new LoadData<>(new ObjectKey(model), ContentResolverStreamFetcher.create(context, model, new ContentResolverStreamFetcher.ContentResolverFactory(context.getContentResolver())))
                : null;
    }

    @Override
    public boolean handles(Uri model) {
        // Both conditions must hold: a content URI whose path segments contain "video" is left to
        // other loaders.
        return ParcelHelper2.isContentUri(model) && !model.getPathSegments().contains("video");
    }

    public static class ContentUriFactory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context context;

        public ContentUriFactory(Context context) {
            this.context = context;
        }

        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new ContentUriLoader(context);
        }
    }
}
