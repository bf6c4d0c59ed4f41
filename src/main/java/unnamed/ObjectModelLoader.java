/*
 * Glide model loader that passes the model through as its own data. buildLoadData keys the load
 * with an ObjectKey of the model and returns an ObjectFetcher that hands the model straight to the
 * callback. handles accepts every model, and the Factory always returns the one shared INSTANCE.
 */
package unnamed;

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

/**
 * Returns a {@link DataFetcher} that provides the model object as the data.
 *
 * @param <Model> The type of model object.
 */
public class ObjectModelLoader<Model> implements ModelLoader<Model, Model> {
  public static final ObjectModelLoader<?> INSTANCE = new ObjectModelLoader<>();

  @Deprecated
  public ObjectModelLoader() {}

  @Override
  public LoadData<Model> buildLoadData(Model model, int width, int height, Options options) {
    // The key relies on the model's equals and hashCode, so models that compare equal share cached
    // results.
    return new LoadData<>(new ObjectKey(model), new ObjectFetcher<>(model));
  }

  @Override
  public boolean handles(Model model) {
    return true;
  }

  public static class Factory<Model> implements ModelLoaderFactory<Model, Model> {
    public static final Factory<?> FACTORY = new Factory<>();

    @Deprecated
    public Factory() {}

    @SuppressWarnings("unchecked")
    @Override
    public ModelLoader<Model, Model> build(MultiModelLoaderFactory multiFactory) {
      return (ModelLoader<Model, Model>) ObjectModelLoader.INSTANCE;
    }

    @Override
    public void teardown() {
    }
  }

  public static class ObjectFetcher<Model> implements DataFetcher<Model> {
    public final Model model;

    public ObjectFetcher(Model model) {
      this.model = model;
    }

    @Override
    public void loadData(Priority priority, DataCallback<? super Model> callback) {
      // The data is delivered synchronously on the calling thread, which is why cleanup and cancel
      // have nothing to undo.
      callback.onDataReady(model);
    }

    @Override
    public void cleanup() {
      // Do nothing.
    }

    @Override
    public void cancel() {
      // Do nothing.
    }

    @Override
    public Class<Model> getDataClass() {
      // This reports the model's runtime class, which may be a subclass of the declared Model
      // type.
      return (Class<Model>) model.getClass();
    }

    @Override
    public DataSource getDataSource() {
      // LOCAL because nothing is fetched; the data is already in memory.
      return DataSource.LOCAL;
    }
  }
}
