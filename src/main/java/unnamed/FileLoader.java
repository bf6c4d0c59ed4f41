/*
 * Lets Glide load a local File model as either an InputStream or a read-only ParcelFileDescriptor.
 * A factory carries a FileOpener that decides the data type, and build hands that opener to a new
 * FileLoader. The loader wraps each request in a FileFetcher keyed by the File itself. The fetcher
 * opens the data synchronously in loadData, reports either the data or a missing file to the
 * callback, and closes what it opened in cleanup.
 */
package unnamed;

import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.DataFetcher.DataCallback;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoader.LoadData;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

public class FileLoader<Data> implements ModelLoader<File, Data> {
  public final FileOpener<Data> opener;

  public FileLoader(FileOpener<Data> opener) {
    this.opener = opener;
  }

  @Override
  public LoadData<Data> buildLoadData(File model, int width, int height, Options options) {
    // The cache key is the File alone; width, height and options are not part of it.
    return new LoadData<>(new ObjectKey(model), new FileFetcher<>(model, opener));
  }

  @Override
  public boolean handles(File model) {
    // Accepts every File, so an unreadable path only shows up when the fetcher tries to open it.
    return true;
  }

  /**
   * Opens an {@link java.io.InputStream} for a given {@link java.io.File}.
   */
  public static class StreamFactory extends FileLoaderFactory<InputStream> {
    public StreamFactory() {
      super(
          new FileOpener<InputStream>() {
            @Override
            public Class<InputStream> getDataClass() {
              return InputStream.class;
            }

            @Override
            public InputStream open(File file) throws FileNotFoundException {
              return new FileInputStream(file);
            }

            @Override
            public void close(InputStream data) throws IOException {
              data.close();
            }
          });
    }
  }

  /**
   * Opens a {@link ParcelFileDescriptor} for a given {@link File}.
   */
  public static class FileDescriptorFactory extends FileLoaderFactory<ParcelFileDescriptor> {
    public FileDescriptorFactory() {
      super(
          new FileOpener<ParcelFileDescriptor>() {
            @Override
            public Class<ParcelFileDescriptor> getDataClass() {
              return ParcelFileDescriptor.class;
            }

            @Override
            public ParcelFileDescriptor open(File file) throws FileNotFoundException {
              return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            }

            @Override
            public void close(ParcelFileDescriptor data) throws IOException {
              data.close();
            }
          });
    }
  }

  /**
   * Base class for common file factories.
   * @param <Data> the data type returned by this factory ({@link InputStream},
   *               {@link ParcelFileDescriptor}, etc).
   */
  public static class FileLoaderFactory<Data> implements ModelLoaderFactory<File, Data> {
    public final FileOpener<Data> opener;

    public FileLoaderFactory(FileOpener<Data> opener) {
      this.opener = opener;
    }

    @Override
    public final ModelLoader<File, Data> build(MultiModelLoaderFactory multiFactory) {
      // Each build returns a new loader that shares this factory's opener. teardown has nothing to
      // release.
      return new FileLoader<>(opener);
    }

    @Override
    public final void teardown() {
    }
  }

  public interface FileOpener<Data> {
    void close(Data data) throws IOException;

    Class<Data> getDataClass();

    Data open(File file) throws FileNotFoundException;
  }

  public static final class FileFetcher<Data> implements DataFetcher<Data> {
    public final File file;
    public final FileOpener<Data> opener;
    /**
     * The opened data, kept so cleanup can close it; it stays null if opening failed or never ran.
     */
    public Data data;

    public FileFetcher(File file, FileOpener<Data> opener) {
      this.file = file;
      this.opener = opener;
    }

    /**
     * On FileNotFoundException the failure goes to onLoadFailed and onDataReady is not called.
     * data stays null in that case, so cleanup has nothing to close.
     */
    @Override
    public void loadData(Priority priority, DataCallback<? super Data> callback) {
      try {
        data = this.opener.open(file);
      } catch (FileNotFoundException e) {
        Log.isLoggable("FileLoader", Log.DEBUG);
        callback.onLoadFailed(e);
        return;
      }
      callback.onDataReady(data);
    }

    @Override
    public void cleanup() {
      // Close failures are swallowed, so cleanup never passes an IOException to the caller.
      if (data != null) {
        try {
          opener.close(data);
        } catch (IOException e) {
          // Ignored.
        }
      }
    }

    /**
     * Has nothing to stop, because loadData finishes opening before it returns.
     */
    @Override
    public void cancel() {
      // Do nothing.
    }

    @Override
    public Class<Data> getDataClass() {
      return opener.getDataClass();
    }

    @Override
    public DataSource getDataSource() {
      // LOCAL tells Glide the data was read from the device rather than fetched remotely.
      return DataSource.LOCAL;
    }
  }
}
