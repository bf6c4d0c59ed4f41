/*
 * Glide model loader for java.net.URL that wraps each URL in a GlideUrl and hands the load to a
 * GlideUrl-to-InputStream loader. The nested factory gets that delegate from Glide's
 * MultiModelLoaderFactory, so the actual fetch is done by whichever loader is registered for
 * GlideUrl.
 */
package unnamed;

import java.io.InputStream;
import java.net.URL;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public class UrlModelLoader implements ModelLoader {
  public final ModelLoader<GlideUrl, InputStream> delegate;

  public UrlModelLoader(ModelLoader<GlideUrl, InputStream> delegate) {
    this.delegate = delegate;
  }

  public static class UrlModelLoaderFactory implements ModelLoaderFactory<URL, InputStream> {
    @Override
    public ModelLoader<URL, InputStream> build(MultiModelLoaderFactory factory) {
      return new UrlModelLoader(factory.build(GlideUrl.class, InputStream.class));
    }

    @Override
    public void teardown() {
    }
  }

  @Override
  public boolean handles(Object model) {
    URL url = (URL) model;
    // Every URL model is accepted; only a model that is not a URL fails, with ClassCastException
    // from the cast.
    return true;
  }

  @Override
  public ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
    URL url = (URL) model;
    // Width, height and options pass through to the delegate unchanged.
    return this.delegate.buildLoadData(new GlideUrl(url), width, height, options);
  }
}
