package unnamed;

import java.io.InputStream;
import java.net.URL;

/**
 * Accepts every URL and hands the actual loading to the delegate.
 */
public class UrlModelLoader implements kq {
  public final kq<dq, InputStream> delegate;

  public UrlModelLoader(kq<dq, InputStream> delegate) {
    this.delegate = delegate;
  }

  public static class UrlModelLoaderFactory implements lq<URL, InputStream> {
    @Override
    public kq<URL, InputStream> b(oq factory) {
      return new UrlModelLoader(factory.b(dq.class, InputStream.class));
    }
  }

  @Override
  public boolean b(Object model) {
    URL url = (URL) model;
    return true;
  }

  @Override
  public kq.a a(Object model, int width, int height, ym options) {
    URL url = (URL) model;
    return this.delegate.a(new dq(url), width, height, options);
  }
}
