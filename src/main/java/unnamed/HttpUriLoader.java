/*
 * Glide model loader for Uri models with an http or https scheme: it turns the Uri's string form
 * into a GlideUrl and hands loading to a GlideUrl-to-InputStream loader. Factory gets that
 * delegate from the MultiModelLoaderFactory when Glide builds its loaders.
 */
package unnamed;

import android.net.Uri;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public class HttpUriLoader implements ModelLoader {
    /**
     * Matching is exact and case-sensitive, so a Uri with no scheme (null) or with "HTTP" is not
     * handled.
     */
    public static final Set<String> SUPPORTED_SCHEMES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList("http", "https")));
    public final ModelLoader<GlideUrl, InputStream> delegate;

    public HttpUriLoader(ModelLoader<GlideUrl, InputStream> dVar) {
        this.delegate = dVar;
    }

    @Override
    public ModelLoader.LoadData buildLoadData(Object obj, int i, int i2, Options options) {
        // Width, height and options pass through unchanged; a model that is not a Uri fails the
        // cast with ClassCastException.
        return delegate.buildLoadData(new GlideUrl(((Uri) obj).toString()), i, i2, options);
    }

    @Override
    public boolean handles(Object obj) {
        return SUPPORTED_SCHEMES.contains(((Uri) obj).getScheme());
    }

    public static class Factory implements ModelLoaderFactory<Uri, InputStream> {
        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new HttpUriLoader(multiFactory.build(GlideUrl.class, InputStream.class));
        }

        @Override
        public void teardown() {
        }
    }
}
